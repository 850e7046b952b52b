// Stand-in for Bukkit's InventoryHolder: who owns an inventory.
package org.bukkit.inventory;

public interface InventoryHolder {
}
