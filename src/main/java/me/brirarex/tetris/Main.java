/*
 * Bukkit plugin entry point that wires up every command. On enable it writes the bundled default
 * config only if none exists yet, then builds each command handler, whose constructor binds itself
 * to its command name. It also attaches the report tab completer. On disable it only prints
 * shutdown lines. Every name passed to getCommand must be declared in the plugin's plugin.yml,
 * since Bukkit returns null for an undeclared command and the setExecutor or setTabCompleter call
 * on it would then throw.
 */
package me.brirarex.tetris;

import me.brirarex.tetris.commands.FeedCommand;
import me.brirarex.tetris.commands.FreezeCommand;
import me.brirarex.tetris.commands.GUICommand;
import me.brirarex.tetris.commands.HealCommand;
import me.brirarex.tetris.commands.NoUCommand;
import me.brirarex.tetris.commands.Report;
import me.brirarex.tetris.commands.ReportCompleter;
import me.brirarex.tetris.commands.TetrisHelp;
import me.brirarex.tetris.commands.UnfreezeCommand;
import me.brirarex.tetris.utils.RAMViewer;
import me.brirarex.tetris.utils.Utils;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	@Override
	public void onEnable() {
		System.out.println(Utils.chat("&7Starting &9Tetris&7 Version 0.0.1 ..."));
		// An existing config.yml is left untouched, so edits made on the server survive restarts.
		saveDefaultConfig();
		new GUICommand(this);
		new NoUCommand(this);
		new FreezeCommand(this);
		new UnfreezeCommand(this);
		new FeedCommand(this);
		new HealCommand(this);
		new Report(this);
		// ReportCompleter takes no plugin, so it is attached to report here.
		getCommand("report").setTabCompleter(new ReportCompleter());
		new TetrisHelp(this);
		new RAMViewer(this);
		System.out.println("Commands Registered");
	}
	
	@Override
	public void onDisable() {
		System.out.println(Utils.chat("&7Stopping &9Tetris&7 Version 0.0.1..."));
		System.out.println(Utils.chat("Doing stuff.."));
		System.out.println(Utils.chat("Goodbye!"));
	}
}
