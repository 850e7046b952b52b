/*
 * Handles /feed for players holding tetris.admin. With no argument it refills the sender's food
 * and saturation, with one name it refills that online player and tells both sides, and with more
 * arguments it only replies with an error. Console senders are turned away before the cast to
 * Player. Every path returns true, so Bukkit never prints the command's usage text.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FeedCommand implements CommandExecutor{
	@SuppressWarnings("unused")
	private Main plugin;
	
	public FeedCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("feed").setExecutor(this);
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Utils.chat("&4The console is not allowed to execute this command"));
			return true;
		}
		Player p = (Player) sender;
		// Without tetris.admin the sender gets only the denial message, whatever arguments were
		// given.
		if(p.hasPermission("tetris.admin")) {
			if(p != null) {
				if(args.length == 0) {
					// 20 is a full hunger bar, and saturation is set to the same 20 so the refill
					// lasts before hunger drops again.
					p.setFoodLevel(20);
					p.setSaturation(20);
					p.sendMessage(Utils.chat("&7You have been fed!"));
				}
				// The three length checks are exclusive, so exactly one branch runs for any
				// argument count.
				if(args.length == 1) {
					@SuppressWarnings("deprecation")
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t != null) {
						if(t != null) {
							t.setFoodLevel(20);
							t.setSaturation(20);
							t.sendMessage(Utils.chat("&7An admin has fed you."));
							p.sendMessage(Utils.chat("&7Feeding Sucessful!"));
						}
					}
					else {
						sender.sendMessage(Utils.chat("&cPlayer is offline"));
					}
				}
				if(args.length > 1) {
					sender.sendMessage(Utils.chat("&cToo many args!"));
				}
			}
		}
		else {
			p.sendMessage(Utils.chat("&cYou do not have permission to execute that command"));
		}
		return true;
	}
}
