// Stand-in for Bukkit's PluginCommand: a command of plugin.yml, run by its executor, completed by its completer.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	/** An executor that returns false has been misused: the sender gets the usage. */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean handled = executor.onCommand(sender, this, commandLabel, args);
		if (!handled) {
			sender.sendMessage(usage.replace("<command>", commandLabel));
		}
		return handled;
	}

	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		// Null offers nothing; Bukkit offers player names.
		List<String> offered = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
		return offered == null ? new ArrayList<>() : offered;
	}
}
