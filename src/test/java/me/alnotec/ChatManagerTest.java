/*
 * Runs the built plugin inside the stub console server and checks its behaviour through what that
 * server prints. Each test starts with an empty data folder and sends standard output into a
 * buffer, so every recipient's messages appear there as lines of the form "[name] message". The
 * first run call starts the server, so a test can write files before the plugin is enabled. Later
 * run calls only feed more input, and stop shuts the scheduler down after each test.
 */
package me.alnotec;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;

public class ChatManagerTest
{
	/**
	 * The stub server builds the plugin's data folder as plugins plus the name from plugin.yml,
	 * and these tests expect it here.
	 */
	private static final File FOLDER = new File("plugins/ChatManager");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void clean() throws Exception
	{
		// mkdirs comes first because listFiles returns null when the folder does not exist yet.
		FOLDER.mkdirs();
		for (File file : FOLDER.listFiles())
		{
			file.delete();
		}
		// Autoflush makes each printed line reach the buffer at once. A new buffer per test
		// instance keeps the output of separate tests apart.
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void stop()
	{
		// Ending the scheduler's thread keeps repeating tasks from one test from printing into
		// later tests.
		server.getScheduler().shutdown();
	}

	// Starts the console server on the built plugin once, then hands it these lines.
	private String run(String... lines) throws Exception
	{
		if (server == null)
		{
			server = new Server();
			// Classes and plugin.yml are loaded from the build output folder, used as the class
			// path root.
			server.start(new File("target/classes"));
		}
		for (String line : lines)
		{
			server.handle(line);
		}
		// The buffer is never reset, so this returns everything printed since the test began, not
		// only the output of these lines.
		return out.toString("UTF-8");
	}

	private static void write(String name, String text) throws IOException
	{
		Files.write(new File(FOLDER, name).toPath(), text.getBytes());
	}

	private static void has(String out, String... lines)
	{
		for (String line : lines)
		{
			// The expected text must end a printed line but may start mid-line. For example, "] R"
			// matches "[console] R".
			assertTrue(line, out.contains(line + "\n"));
		}
	}

	@Test
	public void startWritesFilesAndCommandsAnswer() throws Exception
	{
		// Lines without a "name: " prefix run as the console, which is op. Player A is not op, so
		// the test expects A to get the no-permission line.
		has(run("/chatmanager a b c d", "/chatmanager a", "A: /messagecolor"), "] §a/messagecolor", "] §cWrong use.", "[A] §cNo permission.");
		assertTrue(new File(FOLDER, "config.yml").exists() && new File(FOLDER, "lang.yml").exists());
	}

	@Test
	public void reloadReadsTheFilesAgain() throws Exception
	{
		run();
		// The test overwrites the files after the first start, so the expected R, x and N can only
		// come from rereading them.
		write("lang.yml", "reload: R\nbad-word-list: '%list%'\nno-permission: N");
		write("database.yml", "bad-words: [x]");
		has(run("/chatmanager reload", "/chatmanager words list", "A: /chatmanager reload"), "] R", "] x", "[A] N");
	}

	@Test
	public void clearEmptiesEveryChat() throws Exception
	{
		has(run("/op A", "B: /chatmanager clear", "A: /chatmanager clear"), "[B] §cNo permission.", "[A] \n[B] ", "[B] §aA cleared the chat.");
		// 100 empty lines reach each of console, A and B, which makes 300 "] \n" endings and
		// therefore 301 pieces.
		assertEquals(301, out.toString().split("] \n").length);
	}

	@Test
	public void pclearEmptiesOnlyTheSendersChat() throws Exception
	{
		// "B: hi" creates player B first, so the clear visibly misses B.
		has(run("B: hi", "/chatmanager pclear"), "[console] \n[console] ", "§aChat cleared.");
		// Only the console gets the 100 empty lines, which gives 101 pieces.
		assertEquals(101, out.toString().split("] \n").length);
	}

	@Test
	public void chatOffStopsChatUntilOn() throws Exception
	{
		has(run("B: hi", "/chatmanager off", "B: no", "/chatmanager off", "/chatmanager on", "B: yes"),
				"[B] §cconsole turned chat off.", "[B] §cChat is off.", "[console] §cChat is already off.", "[B] <B> yes");
		// B's text sent while chat is off must never be broadcast, and the "already off" reply
		// must reach only the console.
		assertFalse(out.toString().contains("<B> no") || out.toString().contains("[B] §cChat is al"));
	}

	@Test
	public void wordsAreKeptLowercaseAcrossRestarts() throws Exception
	{
		run("/chatmanager words add Foo");
		// Stopping and dropping the server makes the next run start a new one, so the word must be
		// read back from database.yml.
		stop();
		server = null;
		// Adding FOO after Foo is expected to count as a duplicate, and the second remove is
		// expected to find nothing.
		has(run("/chatmanager words add FOO", "/chatmanager words remove foo", "/chatmanager words remove foo"),
				"§cFOO is already blocked.", "§afoo unblocked.", "§cfoo is not blocked.");
	}

	@Test
	public void wordsListJoinsTheWords() throws Exception
	{
		// The words are expected in insertion order, joined by a comma and a space.
		has(run("/chatmanager words list", "/chatmanager words add b", "/chatmanager words add a", "/chatmanager words list"),
				"§cNo blocked words.", "§aBlocked: b, a");
	}

	@Test
	public void blockedWordsStopAMessageInAnyCase() throws Exception
	{
		// FOO is expected to match the stored Foo in any case, while "fo", only part of the word,
		// passes.
		has(run("/chatmanager words add Foo", "B: a FOO b", "B: a fo b"), "[B] §cBlocked word.", "<B> a fo b");
		assertFalse(out.toString().contains("FOO b"));
	}

	@Test
	public void colourGuiSetsAPlayersMessageColour() throws Exception
	{
		// Slot 12 is RED, so every reader sees A's later text with §c while B's stays plain.
		has(run("/op A", "B: hi", "A: /messagecolor", "A: click 12", "A: hi"), "[A] 12: §cRED", "[B] <A> §chi", "[A] <B> hi");
		// A config holding only an unrelated key is expected to make /messagecolor report that the
		// menu is off after reload.
		write("config.yml", "a: 1");
		has(run("/chatmanager reload", "A: /messagecolor"), "[A] §cColour GUI is off.");
	}

	@Test
	public void autoMessagesGoOutInTurn() throws Exception
	{
		String config = "auto-messages: {enable: true, interval: 1, separator: '-', messages: {0: a, 1: b}}";
		write("config.yml", config);
		run();
		// With interval 1, the test expects both messages, each framed by separator lines, within
		// 2.2 seconds.
		Thread.sleep(2200);
		has(run(), "] -\n[console] a\n[console] -", "] -\n[console] b\n[console] -");
		// The replacement leaves messages as {0: c}, so after the reload only c should be sent.
		write("config.yml", config.replace("a, 1: b", "c"));
		run("/chatmanager reload");
		Thread.sleep(1500);
		has(run(), "[console] c");
	}
}
