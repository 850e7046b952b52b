/*
 * Undoes FreezeCommand for players holding tetris.admin. It restores walk and fly speed and turns
 * item pickup and collision back on, either for one named online player or, with no argument, for
 * the sender. Unlike freeze, it does not check whether the target is the sender. More than one
 * argument is rejected, and console senders are refused.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnfreezeCommand implements CommandExecutor{

	@SuppressWarnings("unused")
	private Main plugin;
	
	public UnfreezeCommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("unfreeze").setExecutor(this);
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
				// Any online name is accepted here, including the sender's own, and a name that
				// matches nobody gets the offline reply.
				if(args.length == 1) {
					Player t = Bukkit.getServer().getPlayer(args[0]);
					if(t == null) {
						p.sendMessage(Utils.chat("&cPlayer is offline"));
						return true;
					}
					// 0.2 and 0.1 are the normal walk and fly speeds. The casts are needed because
					// the setters take float and the literals are double.
					t.setWalkSpeed((float) 0.2);
					t.setFlySpeed((float) 0.1);
					t.setInvulnerable(false);
					t.setCanPickupItems(true);
					t.setCollidable(true);
					p.sendMessage("Sucessfully unfroze player!");
				}
				if(args.length > 1) {
					sender.sendMessage(Utils.chat("&cToo many args!"));
				}
				// With no argument the same resets are applied to the sender.
				if(args.length == 0) {
					p.setWalkSpeed((float) 0.2);
					p.setFlySpeed((float) 0.1);
					p.setInvulnerable(false);
					p.setCanPickupItems(true);
					p.setCollidable(true);
					p.sendMessage("Sucessfully unfroze yourself!");
				}
			}
		}
		else {
			p.sendMessage("You do not have permission to execute that command");
		}
		return true;
	}
}
