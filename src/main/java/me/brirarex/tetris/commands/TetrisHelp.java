/*
 * Answers /tetris from any player, with no permission check. With no arguments it sends the help
 * menu as five chat messages, each holding three command lines separated by newlines. More than
 * one argument gets an error, and exactly one argument falls through both checks and gets no
 * reply. The menu text is fixed here, so a command added or renamed elsewhere has to be edited
 * into these strings by hand.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TetrisHelp implements CommandExecutor{
	@SuppressWarnings("unused")
	private Main plugin;
	
	public TetrisHelp(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("tetris").setExecutor(this);
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Utils.chat("&cThis Command is to only be used by players"));
			return true;
		}
		Player p = (Player) sender;
				if(args.length == 0 ) {	//Sends the Help Menu
					p.sendMessage(Utils.chat("&n&9&lTetris &r&7Help"
							+ "\n&9/feed &7| Feeds Player"
							+ "\n&9/heal &7| Heals Player"
							+ "\n&9/report &7| Reports the haters"));
					p.sendMessage(Utils.chat("&9/tetris &7| Shows this menu"
							+ "\n&9/freeze &7| Freeze Player"
							+ "\n&9/unfreeze &7| Unfreezes player"));
					p.sendMessage(Utils.chat("&9/nou &7| Type this in when someone hurts you for a suprise"
							+ "\n&9/bless &7| See &9/heal"
							+ "\n&9/thaw &7| See &9/unfreeze"));
					p.sendMessage(Utils.chat("&9/smite &7| Smites player with the power of Zeus"
							+ "\n&9/admin &7| Opens Admin GUI"
							+ "\n&9/gui &7| See &9/admin"));
					p.sendMessage(Utils.chat("&9/strike &7| See &9/smite"
							+ "\n&9/ram &7| View the amount of ram in use"
							+ "\n&9/memory &7| See &9/ram"));
				}
				// A single argument matches neither check, so the method returns true silently.
				if(args.length > 1) {
					p.sendMessage(Utils.chat("&c Too many args!"));
				}
		return true;
	}
}
