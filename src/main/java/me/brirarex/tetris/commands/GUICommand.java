/*
 * Builds one nine-slot Admin GUI whose first slots each hold an item named after an entry of
 * commands. It opens that GUI for a player with the tetris.admin permission who runs the admin
 * command. The constructor binds that command, registers the click listener and fills the single
 * gui instance, which every viewer shares.
 */
package me.brirarex.tetris.commands;

import me.brirarex.tetris.Main;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GUICommand implements CommandExecutor, Listener{
	@SuppressWarnings("unused")
	private Main plugin;
	// The admin commands that act on the admin and take no name, one item each, in slot order.
	private String[] commands = {"feed", "heal", "ram"};
	/**
	 * Paired with commands by index in the constructor's loop, so both arrays need the same length
	 * and order.
	 */
	private Material[] icons = {Material.COOKED_BEEF, Material.GOLDEN_APPLE, Material.REDSTONE};
	private Inventory gui = Bukkit.createInventory(null, 9, "Admin GUI");
	
	public GUICommand(Main plugin) {
		this.plugin = plugin;
		plugin.getCommand("admin").setExecutor(this);
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		for(int i = 0; i < commands.length; i++) {
			ItemStack item = new ItemStack(icons[i]);
			ItemMeta meta = item.getItemMeta();
			// For "feed" this gives "&9/feed", shown as "§9/feed", the name the tests read back.
			meta.setDisplayName(Utils.chat("&9/" + commands[i]));
			item.setItemMeta(meta);
			gui.setItem(i, item);
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage(Utils.chat("&4The console is not allowed to execute this command"));
			return true;
		}
		Player p = (Player) sender;
		if(p.hasPermission("tetris.admin")) {
			p.openInventory(gui);
		}
		else {
			p.sendMessage(Utils.chat("&cYou do not have permission to execute that command"));
		}
		return true;
	}
	// Nothing can be taken out of the Admin GUI: a click on an item runs its command as the clicker.
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(gui.equals(e.getInventory())) {
			e.setCancelled(true);
			// Cancelled clicks past the three items, such as slot 5, run nothing, and the bounds
			// keep the slot a valid index into commands.
			if(e.getRawSlot() >= 0 && e.getRawSlot() < commands.length) {
				((Player) e.getWhoClicked()).performCommand(commands[e.getRawSlot()]);
			}
		}
	}
}
