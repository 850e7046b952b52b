/*
 * Lets any player report another, with no permission check. With a name plus one or more reason
 * words it broadcasts the report under the target's display name and confirms it to the sender.
 * One argument asks for a reason, and none asks for a player. Tab completion comes from
 * ReportCompleter, which Main attaches to this same command.
 */
package me.brirarex.tetris.commands;

import java.util.Arrays;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Report implements CommandExecutor{

	@SuppressWarnings("unused")
	private Main plugin;
	
	public Report(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("report").setExecutor(this);
		
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Utils.chat("&cThis Command is to only be used by players"));
			return true;
		}
		Player p = (Player) sender;
		if(p != null) {
			// Covers two or more arguments: every word after the name is the reason, so "Command Abuse"
			// is reported whole.
			if(args.length > 1) {
				// The target must be online. Otherwise the sender is told and nothing is
				// broadcast.
				Player t = Bukkit.getServer().getPlayer(args[0]);
				if(t == null) {
					p.sendMessage(Utils.chat("&cPlayer is offline"));
					return true;
				}
				// For the arguments name, Command, Abuse, copyOfRange(args, 1, 3) keeps Command
				// and Abuse, and join gives "Command Abuse".
				String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
				// broadcastMessage sends the line to everyone online, not just to staff.
				Bukkit.broadcastMessage(Utils.chat("&e" + t.getDisplayName() + " &7Has been reported for &6" + reason));
				p.sendMessage(Utils.chat("&aSucessfully Reported " + t.getDisplayName() + "!"));
			}
			if(args.length == 1) {
				p.sendMessage(Utils.chat("&cEnter a reason."));
			}
			if(args.length == 0) {
				p.sendMessage(Utils.chat("&cAdd a player you want to report."));
			}
		}
		return true;
	}
}
