// Stand-in for a Minecraft server: loads one plug-in jar and takes typed lines as players.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer extends Server {
	private final World world = new World("world");
	private final Plugin plugin;
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}

		@Override
		public String getName() {
			return "console";
		}
	};

	/** Reads plugin.yml from the jar (or classes folder), registers its commands and enables its main class. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File pluginJar, File workFolder, PrintStream out) throws Exception {
		super(out);
		Bukkit.setServer(this);
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginJar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Map<String, Object> spec = entry.getValue();
			PluginCommand command = new PluginCommand((String) spec.getOrDefault("usage", "/" + entry.getKey()));
			commands.put(entry.getKey(), command);
			// Aliases are read only as a list here, so a single alias written as a plain string
			// fails this cast, though Bukkit accepts that form.
			for (String alias : (List<String>) spec.getOrDefault("aliases", List.of())) {
				commands.put(alias, command);
			}
		}
		String name = (String) description.get("name");
		print("Enabling " + name + " v" + description.get("version"));
		plugin = (Plugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		((JavaPlugin) plugin).init(new File(workFolder, "plugins/" + name));
		// An exception from onEnable propagates out of this constructor, whereas Bukkit logs such
		// a failure and disables the plug-in.
		plugin.onEnable();
	}

	/** One typed line: join, op, status, or a sender's command, tab or click. */
	public void run(String line) {
		String[] words = line.stripLeading().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		if (words[0].equals("join")) {
			players.put(rest.toLowerCase(), new Player(rest, new Location(world, 10 * players.size(), 64, 0)));
		} else if (words[0].equals("op")) {
			getPlayer(rest).setOp(true);
		} else if (words[0].equals("status")) {
			print("status " + getPlayer(rest).status());
		} else {
			CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
			if (rest.startsWith("/")) {
				dispatchCommand(sender, rest.substring(1));
			} else if (rest.startsWith("tab /")) {
				String[] typed = rest.substring(5).split(" ", -1);
				List<String> offered = getPluginCommand(typed[0]).tabComplete(sender, typed[0],
						Arrays.copyOfRange(typed, 1, typed.length));
				print("[" + sender.getName() + "] tab: " + String.join(", ", offered));
			} else if (rest.startsWith("click ")) {
				click((Player) sender, Integer.parseInt(rest.substring(6)));
			} else {
				print("Unknown line: " + line);
			}
		}
	}

	/** A click goes to the plug-in's listeners; unless one cancels it, the clicked item is taken. */
	private void click(Player player, int slot) {
		Inventory inventory = player.openedInventory();
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
		getPluginManager().callEvent(event);
		if (!event.isCancelled() && inventory.getItem(slot) != null) {
			print("[" + player.getName() + "] takes " + inventory.getItem(slot));
			inventory.setItem(slot, null);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	/** java -jar bukkit-standin.jar PLUGIN.jar: lines from standard input until stop or its end. */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		ConsoleServer server = new ConsoleServer(new File(args[0]), new File("."), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				out.println("Cannot run: " + line + " (" + e + ")");
			}
		}
		server.stop();
	}
}
