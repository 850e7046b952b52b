/*
 * Lets a player holding tetris.admin call down lightning. With no argument it strikes the sender's
 * own location. With one online player's name it sets that player's health to zero, strikes
 * lightning where they stand and sends them a message. More than one argument, console senders and
 * players without the permission each get only a reply.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NoUCommand implements CommandExecutor{

	@SuppressWarnings("unused")
	private Main plugin;
	
	public NoUCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("nou").setExecutor(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Utils.chat("&4The console is not allowed to execute this command"));
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("tetris.admin")) {
			if(p != null) {
				if(args.length == 0) {
					// strikeLightning is a real strike rather than a visual effect, so the sender
					// can take damage or catch fire from it.
					p.getWorld().strikeLightning(p.getLocation());
					p.sendMessage(Utils.chat("&7You got what you paid for..."));
				}
				if(args.length == 1) {
					// A name that matches no online player gives null and leads to the offline
					// reply.
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t != null) {
						if(t != null) {
							// The target is killed outright, and the lightning is only for show.
							t.setHealth(0);
							t.getWorld().strikeLightning(t.getLocation());
							t.sendMessage(Utils.chat("&aNO U!"));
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
