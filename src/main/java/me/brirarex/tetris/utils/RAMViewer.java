/*
 * Answers the "ram" command with the JVM's used heap against its currently allocated total, in MB,
 * or in GB once the allocation reaches 1 GiB; the constructor registers this object as the
 * command's executor.
 */
package me.brirarex.tetris.utils;

import me.brirarex.tetris.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RAMViewer implements CommandExecutor {
	
	private Main plugin;

	public RAMViewer(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("ram").setExecutor(this);
		
	}
	
	Runtime r = Runtime.getRuntime();
	/**
	 * Set when the object is built and recomputed on each call; 1048576 bytes per MB.
	 */
	long memUsed = (r.totalMemory() - r.freeMemory()) / 1048576;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length >=  1) {
			sender.sendMessage(Utils.chat("&cDon't provide arguments!"));
		}		
		else if (args.length == 0) {
			// Refresh the used memory (in MB) for this request
			memUsed = (r.totalMemory() - r.freeMemory()) / 1048576;
			
			if (r.totalMemory() >= 1073741824) {
				// Integer division drops the fraction, so 1536 MB used prints "1GB".
				sender.sendMessage(Utils.chat("&9Ram in use: &7" + memUsed / 1000 + "GB / " + r.totalMemory() / 1048576 / 1000 + "GB"));
			} else if (r.totalMemory() < 1073741824) {
				sender.sendMessage(Utils.chat("&9Ram in use: &7" + memUsed + "MB / " + r.totalMemory() / 1048576 + "MB"));
			}
		}
		// Returning true in every case keeps Bukkit from sending the usage message.
		return true;
	}

}
