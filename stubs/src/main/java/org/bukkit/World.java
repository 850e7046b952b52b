// Stand-in for Bukkit's World: a name, and lightning that the console shows.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void strikeLightning(Location loc) {
		// Only prints; Bukkit's strike also damages.
		Bukkit.getServer().print("[" + name + "] lightning at " + loc);
	}
}
