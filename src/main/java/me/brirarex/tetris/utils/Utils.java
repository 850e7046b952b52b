package me.brirarex.tetris.utils;

import org.bukkit.ChatColor;

public class Utils {
	// Turns the & colour codes of a message into the server's colour codes.
	public static String chat(String s) {
		// Only & before a colour code changes: "&9/feed" gives "§9/feed".
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
