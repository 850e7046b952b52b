/*
 * Runs the plug-in end to end through its console. Before each test a ConsoleServer enables it
 * with a fresh temporary work folder, joins Alex and Bob, and makes Alex an operator. Each test
 * then types lines through run and matches the printed text. run clears the captured output on
 * every call but appends it to log, which the after-each check scans across the whole test.
 * Expected strings carry the § codes made from the plug-in's & colour codes, and status lines show
 * a player's health, food, saturation and movement fields.
 */
package me.brirarex.tetris;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

// Loads the plug-in from target/classes as the console server loads its jar, then types lines as players.
class TetrisTest {
	@TempDir
	File work;
	/**
	 * Receives every console line, and run empties it first, so each call returns only its own
	 * lines.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Keeps every run's output for the whole test, since out is emptied on each call and
	 * noUsageLines needs all of it.
	 */
	private final StringBuilder log = new StringBuilder();
	private ConsoleServer server;

	@BeforeEach
	void start() throws Exception {
		server = new ConsoleServer(new File("target/classes"), work, new PrintStream(out, true, StandardCharsets.UTF_8));
		run("join Alex", "op Alex", "join Bob");
	}

	private String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		log.append(out.toString(StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	// A handled command returns true, so no sender gets the usage line ("[NAME] /command ...").
	@AfterEach
	void noUsageLines() {
		// Runs after the test's own assertions, so a usage line printed at any step fails it; the
		// supplier builds the message from the log only on failure.
		assertFalse(log.toString().contains("] /"), log::toString);
	}

	private static void assertHas(String output, String... parts) {
		for (String part : parts) {
			assertTrue(output.contains(part), () -> "no '" + part + "' in:\n" + output);
		}
	}

	@Test
	void enableSavesConfigOnce() throws Exception {
		// The first start copied the jar's config.yml unchanged; a second server on the same work
		// folder must then leave the edited copy alone.
		Path config = work.toPath().resolve("plugins/Tetris/config.yml");
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
		Files.writeString(config, "kept: true\n");
		server.stop();
		new ConsoleServer(new File("target/classes"), work, new PrintStream(out));
		assertEquals("kept: true\n", Files.readString(config));
	}

	@Test
	void feed() {
		// Bob joined with food 20 and saturation 5.0, so the status proves feeding raised
		// saturation to 20.0.
		assertHas(run("Alex /feed Bob", "status Bob"), "[Bob] §7An admin has fed you.", "[Alex] §7Feeding Sucessful!",
				"Bob: health 20.0, food 20, saturation 20.0");
		assertHas(run("Alex /feed", "status Alex"), "[Alex] §7You have been fed!", "saturation 20.0");
	}

	@Test
	void healAndBless() {
		run("Alex /nou Bob", "Alex /nou");
		assertHas(run("Alex /heal Bob", "status Bob"), "[Bob] §7An admin has healed you to full health.",
				"[Alex] §7The player has been healed sucessful!", "Bob: health 20.0");
		assertHas(run("Alex /bless", "status Alex"), "[Alex] §7You have been healed to full health!", "Alex: health 20.0");
	}

	@Test
	void nouAndSmite() {
		// Bob joined second and so stands at x 10, which puts the lightning of /smite Bob at 10.0,
		// 64.0, 0.0, while /nou alone strikes Alex at 0.0.
		assertHas(run("Alex /smite Bob", "status Bob"), "[world] lightning at 10.0, 64.0, 0.0", "[Bob] §aNO U!",
				"Bob: health 0.0");
		assertHas(run("Alex /nou", "status Alex"), "[world] lightning at 0.0, 64.0, 0.0",
				"[Alex] §7You got what you paid for...", "Alex: health 20.0");
	}

	@Test
	void freeze() {
		assertHas(run("Alex /freeze Bob", "status Bob"), "[Alex] Sucessfully froze player!",
				"walk 0.0, fly 0.0, silent true, invulnerable false, can pick up items false, collidable false");
		assertHas(run("Alex /freeze"), "[Alex] You can't freeze yourself, silly!");
	}

	@Test
	void unfreezeAndThaw() {
		// Thawing restores the join defaults of walk 0.2 and fly 0.1, but silent stays true as
		// freezing left it.
		assertHas(run("Alex /freeze Bob", "Alex /thaw Bob", "status Bob"), "[Alex] Sucessfully unfroze player!",
				"walk 0.2, fly 0.1, silent true, invulnerable false, can pick up items true, collidable true");
		// Bob is made an operator so he can freeze Alex, who then runs /unfreeze with no name to
		// free himself.
		assertHas(run("op Bob", "Bob /freeze Alex", "Alex /unfreeze", "status Alex"), "[Alex] Sucessfully unfroze yourself!",
				"walk 0.2, fly 0.1");
	}

	@Test
	void report() {
		assertHas(run("Bob /report Alex Cheating"), "[broadcast] §eAlex §7Has been reported for §6Cheating",
				"[Bob] §aSucessfully Reported Alex!");
		String output = run("Bob /report Alex Command Abuse");
		// A two-word reason is joined into one, and the broadcast must end right there with no
		// "Too many args!" reply.
		assertHas(output, "[broadcast] §eAlex §7Has been reported for §6Command Abuse\n");
		assertFalse(output.contains("Too many args!"), output);
		assertHas(run("Bob /report Alex"), "[Bob] §cEnter a reason.");
		assertHas(run("Bob /report"), "[Bob] §cAdd a player you want to report.");
	}

	@Test
	void tabOnReportOffersNamesThenReasons() {
		// The trailing space leaves an empty last word, which asks for names; the list follows
		// join order, Alex then Bob.
		assertHas(run("Bob tab /report "), "[Bob] tab: Alex, Bob\n");
		String output = run("Bob tab /report Alex ", "Bob tab /report Carl Com");
		// The same four reasons come after any name, even Carl, who never joined, and whatever the
		// reason's start, so one identical line is expected per tab.
		assertEquals("[Bob] tab: Cheating, Command Abuse, Spamming, Inappropriate Language\n".repeat(2), output);
	}

	@Test
	void tetrisHelp() {
		assertHas(run("Bob /tetris"), "[Bob] §n§9§lTetris §r§7Help", "§9/admin §7| Opens Admin GUI", "§9/memory §7| See §9/ram");
	}

	@Test
	void ramAndMemory() {
		String output = run("Alex /ram", "console /memory");
		// Only the shape is checked, a whole number with MB or GB on each side, because the
		// figures depend on the running JVM; (?s) lets .* span the console's line.
		assertTrue(output.matches("(?s)\\[Alex\\] §9Ram in use: §7\\d+(MB|GB) / \\d+(MB|GB)\n.*"), output);
		assertHas(output, "[console] §9Ram in use: §7");
	}

	@Test
	void adminOpensGuiAndItsItemsRunTheirCommands() {
		assertHas(run("Alex /admin"), "[Alex] opens Admin GUI: 0 §9/feed, 1 §9/heal, 2 §9/ram\n");
		String clicks = run("Alex click 0", "Alex click 1", "Alex click 2", "Alex click 5");
		assertHas(clicks, "[Alex] §7You have been fed!", "[Alex] §7You have been healed to full health!", "[Alex] §9Ram in use:");
		// No "takes" line shows that every click, including the empty slot 5, was cancelled.
		assertFalse(clicks.contains("takes"), clicks);
		assertHas(run("Alex /gui"), "0 §9/feed, 1 §9/heal, 2 §9/ram");
	}

	@Test
	void consoleIsRefusedWherePlayersAreNeeded() {
		for (String command : new String[] {"feed", "heal", "nou", "freeze", "unfreeze", "report Bob x", "tetris", "admin"}) {
			String output = run("console /" + command);
			// The character after § differs between commands, so the pattern takes any one there
			// and accepts either refusal wording.
			assertTrue(output.matches("\\[console\\] §.(The console is not allowed to execute this command|This Command is to only be used by players).*\n"), output);
		}
	}

	@Test
	void playersWhoAreNotOpsAreRefused() {
		for (String command : new String[] {"feed", "heal Alex", "nou Alex", "freeze Alex", "unfreeze", "admin"}) {
			// Alex's status must stay at the join defaults, showing that the refused command
			// changed nothing; Bob is not an operator, so hasPermission is false for him.
			assertHas(run("Bob /" + command, "status Alex"), "You do not have permission to execute that command",
					"Alex: health 20.0, food 20, saturation 5.0, walk 0.2");
		}
	}

	@Test
	void offlinePlayersAreNamed() {
		// The offline replies are worded differently per command, so each one is matched exactly.
		assertHas(run("Alex /feed Carl"), "[Alex] §cPlayer is offline");
		assertHas(run("Alex /heal Carl"), "[Alex] §cThat player is offline!");
		assertHas(run("Alex /nou Carl"), "[Alex] §cPlayer is offline");
		assertHas(run("Alex /freeze Carl", "Alex /unfreeze Carl", "Bob /report Carl Cheating"),
				"[Alex] §cPlayer is offline\n[Alex] §cPlayer is offline\n[Bob] §cPlayer is offline\n");
	}

	@Test
	void tooManyArgsAreRefused() {
		for (String command : new String[] {"feed", "heal", "nou", "freeze", "unfreeze"}) {
			// Bob's status stays at the defaults, so nothing is applied before the refusal.
			assertHas(run("Alex /" + command + " Bob Alex", "status Bob"), "[Alex] §cToo many args!",
					"Bob: health 20.0, food 20, saturation 5.0, walk 0.2");
		}
		assertHas(run("Alex /ram now"), "[Alex] §cDon't provide arguments!");
	}
}
