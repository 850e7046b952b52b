/*
 * Supplies tab completion for /report. The first argument gets the names of all online players,
 * the second gets four fixed reasons, and any other position gets null, which hands completion
 * back to Bukkit's default behavior. Console senders get a message and null. The suggestions are
 * not narrowed by what has been typed so far.
 */
package me.brirarex.tetris.commands;

import java.util.ArrayList;
import java.util.List;

import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class ReportCompleter implements TabCompleter{	
	@SuppressWarnings("deprecation")
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Utils.chat("&cThis Command is to only be used by players"));
			return null;
		}
		Player p = (Player) sender;
		if(p != null) {
			if(args.length == 1) {
				List<String> playNames = new ArrayList<String>();
				// The array is sized to the current online count, and toArray fills it so the loop
				// reads one name per player.
				Player[] players = new Player[Bukkit.getServer().getOnlinePlayers().size()];
				Bukkit.getServer().getOnlinePlayers().toArray(players);
				for(int i = 0; i < players.length; i++) {
					playNames.add(players[i].getName());
				}
				return playNames;
			}
			// The second argument offers the fixed reason list. Reporting is left to /report.
			if(args.length == 2) {
				// The explicit indices 0 to 3 simply append in order. A two-word reason is
				// inserted as typed text with its space, and Report joins the words back together.
				List<String> repRes = new ArrayList<String>();
				repRes.add(0, "Cheating");
				repRes.add(1, "Command Abuse");
				repRes.add(2, "Spamming");
				repRes.add(3, "Inappropriate Language");
				return repRes;
			}
			if(args.length == 0) {
				p.sendMessage(Utils.chat("&cAdd a player you want to report."));
			}
		}
		return null;
	}
}
