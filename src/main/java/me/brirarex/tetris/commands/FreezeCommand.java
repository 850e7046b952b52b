/*
 * Handles /freeze for players holding tetris.admin by locking one named online player in place. It
 * zeroes their walk and fly speed and turns off their sound, item pickup and collision.
 * UnfreezeCommand later restores the speeds, pickup and collision. A sender who names nobody or
 * names themselves gets a refusal message instead. More than one argument is rejected.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor{

	@SuppressWarnings("unused")
	private Main plugin;
	
	public FreezeCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("freeze").setExecutor(this);		//Set command excutor to /freeze
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
		if(!(sender instanceof Player)) {
			sender.sendMessage(Utils.chat("&cThis Command is to only be used by players"));
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("tetris.admin")) {
			if(p != null) {
				// A name that matches nobody gives null, which is not p, so an offline name still
				// enters here and hits the null check below.
				if(args.length == 1 && Bukkit.getServer().getPlayer(args[0]) != p) {				//If there is one argument other than the sender
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t == null) {
						p.sendMessage(Utils.chat("&cPlayer is offline"));
						return true;
					}
					t.setSilent(true);
					// A speed of 0 stops walking and flying. UnfreezeCommand puts back 0.2 and
					// 0.1.
					t.setWalkSpeed(0);
					t.setFlySpeed(0);
					t.setInvulnerable(false);
					t.setCanPickupItems(false);
					t.setCollidable(false);
					p.sendMessage("Sucessfully froze player!");
				}
				if(args.length > 1) {
					sender.sendMessage(Utils.chat("&cToo many args!"));
				}
				// With no target, or their own name, the sender is told they can't freeze themselves.
				if(args.length == 0 || (args.length == 1 && Bukkit.getServer().getPlayer(args[0]) == p)) {
					sender.sendMessage(Utils.chat("You can't freeze yourself, silly!"));
				}
			}
		}
		else {
			p.sendMessage("You do not have permission to execute that command");
		}
		return true;
	}
}
