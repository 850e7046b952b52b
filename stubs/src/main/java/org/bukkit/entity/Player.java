// Stand-in for Bukkit's Player: the state that the plug-in sets, and messages shown on the console.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender, HumanEntity {
	private final String name;
	private final Location location;
	private boolean op;
	private double health = 20;
	private int foodLevel = 20;
	private float saturation = 5;
	private float walkSpeed = 0.2f;
	private float flySpeed = 0.1f;
	private boolean silent;
	private boolean invulnerable;
	private boolean canPickupItems = true;
	private boolean collidable = true;
	private Inventory opened;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	/** An operator holds every permission, anyone else none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public void setSaturation(float value) {
		saturation = value;
	}

	/**
	 * Any speed is stored here, as in setFlySpeed, whereas Bukkit throws IllegalArgumentException
	 * for a value outside -1 to 1.
	 */
	public void setWalkSpeed(float value) {
		walkSpeed = value;
	}

	public void setFlySpeed(float value) {
		flySpeed = value;
	}

	public void setSilent(boolean flag) {
		silent = flag;
	}

	public void setInvulnerable(boolean flag) {
		invulnerable = flag;
	}

	public void setCanPickupItems(boolean pickup) {
		canPickupItems = pickup;
	}

	public void setCollidable(boolean collidable) {
		this.collidable = collidable;
	}

	/**
	 * Here the inventory is only remembered and a line printed, and nothing is returned, where
	 * Bukkit returns the opened view.
	 */
	public void openInventory(Inventory inventory) {
		opened = inventory;
		sendMessage("opens " + inventory);
	}

	/** Stand-in only: the inventory this player has open, or null. */
	public Inventory openedInventory() {
		return opened;
	}

	/** Stand-in only: the line that the console's status command prints. */
	public String status() {
		return name + ": health " + health + ", food " + foodLevel + ", saturation " + saturation + ", walk " + walkSpeed
				+ ", fly " + flySpeed + ", silent " + silent + ", invulnerable " + invulnerable + ", can pick up items "
				+ canPickupItems + ", collidable " + collidable;
	}
}
