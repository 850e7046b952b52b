// Stand-in for Bukkit's Material: only the items the plug-in shows.
package org.bukkit;

public enum Material {
	COOKED_BEEF, GOLDEN_APPLE, REDSTONE
}
