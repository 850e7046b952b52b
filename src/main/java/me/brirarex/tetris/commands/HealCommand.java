/*
 * Handles /heal for players holding tetris.admin. With no argument it sets the sender's health to
 * 20, with one name it heals that online player and tells both sides, and with more arguments it
 * only reports an error. Console senders are refused before the cast, and every path returns true
 * so Bukkit shows no usage text.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor{
	@SuppressWarnings("unused")
	private Main plugin;
	
	public HealCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("heal").setExecutor(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
		sender.sendMessage(Utils.chat("&4The console is not allowed to execute this command >:("));
		return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("tetris.admin")) {
			if(p != null) {
				if(args.length == 0) {
					// 20.0 is ten full hearts, the default maximum. Bukkit only accepts a value
					// between 0 and the player's max health.
					p.setHealth(20.0);
					p.sendMessage(Utils.chat("&7You have been healed to full health!"));
				}
				// Only one of the three length branches can match, so a single call never heals
				// twice.
				if(args.length == 1) {
					// Looks up an online player by name and returns null when none matches.
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t != null) {
						if(t != null) {
							t.setHealth(20.0);
							t.sendMessage(Utils.chat("&7An admin has healed you to full health."));
							p.sendMessage(Utils.chat("&7The player has been healed sucessful!"));
						}
					}
					else {
						sender.sendMessage(Utils.chat("&cThat player is offline!"));
					}
				}
				if(args.length > 1) {
					sender.sendMessage(Utils.chat("&cToo many args!"));
				}
			}
		}
		else {
			p.sendMessage(Utils.chat("&cYou do not have permission to execute that command."));
		}
		return true;
	}
}
