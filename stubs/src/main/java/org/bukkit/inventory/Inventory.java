// Stand-in for Bukkit's Inventory: a title and its slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		// Unchecked; Bukkit needs a multiple of 9.
		this.items = new ItemStack[size];
		this.title = title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/** The title, then each item that is there with its slot. */
	@Override
	public String toString() {
		List<String> shown = new ArrayList<>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				shown.add(i + " " + items[i]);
			}
		}
		return title + ": " + String.join(", ", shown);
	}
}
