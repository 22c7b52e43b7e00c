/*
 * Runs the stub server end to end with the built plugin and checks the console transcript. run
 * feeds scripted lines through System.in, captures System.out and starts Server.main with the
 * plugin class folders. Each test then looks for exact text or counts it. A line beginning "[to
 * name]" is a message to that player. A bare line after a console command comes from the println
 * sender.
 */
package telnevan.buildercontrol;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.Test;

public class BuilderControlTest {
	private String run(String lines, String... plugins) throws Exception {
		// Static fields outlive a single test in the same JVM, so a handler set in an earlier run
		// is cleared before this one starts.
		buildercontrol.permissionHandler = null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		Server.main(plugins);
		return out.toString();
	}

	@Test
	public void opsSwitchModesAndSpiesAreTold() throws Exception {
		String log = run("op join op\nspy join op\nguest join\nop give 1\nop /creative\nop /survival\nguest /creative\nconsole /survival", "classes");
		assertTrue(log.startsWith("buildercontrol v1.0 has been enabled\nPermission system not detected"));
		assertTrue(log.contains("[to spy] \u00a77op has switched to creative mode.\nop: CREATIVE"));
		assertFalse(log.contains("[to op] \u00a77"));
		assertTrue(log.endsWith("op: SURVIVAL, items [1]\n[to guest] \u00a7cYou don't have permission for that.\nguest: SURVIVAL, items []\n\u00a7cYou must be a player\nbuildercontrol v1.0 has been dissabled\n"));
	}

	@Test
	public void creativeNonOpsCannotDropOrOpen() throws Exception {
		String lines = "guest join\nguest gamemode CREATIVE\nguest drop\nguest LEFT_CLICK_BLOCK 54 0 0 0\nop join op\nop gamemode CREATIVE\nop drop\nop RIGHT_CLICK_BLOCK 54 0 0 0";
		for (int id : new int[] {54, 23, 58, 61, 62, 1}) {
			lines += "\nguest RIGHT_CLICK_BLOCK " + id + " 0 0 0";
		}
		String log = run(lines, "classes");
		// Ten events are printed. split yields one more piece than there are matches, because the
		// log never ends on a match, so six cancelled and four went through are expected.
		assertEquals(6, log.split(" cancelled").length - 1);
		assertEquals(4, log.split(" went through").length - 1);
	}

	@Test
	public void tntFromNonOpsTurnsToAir() throws Exception {
		String log = run("op join op\nguest join\nguest place 46 1 2 3\nop place 46 1 2 3", "classes");
		assertTrue(log.contains("[to op] \u00a77guest tried to place TNT at (1, 2, 3)\nplace went through, block 0"));
		assertTrue(log.contains("place went through, block 46"));
	}

	@Test
	public void permissionsPluginDecides() throws Exception {
		// Grants guest the node on disk. The second folder lets loadPlugins find the Permissions
		// stub's plugin.yml.
		Files.write(Files.createDirectories(Paths.get("plugins/Permissions")).resolve("users.yml"), "guest: [buildercontrol.use]".getBytes());
		String log = run("guest join\nop join op\nguest give 1\nguest /creative\nguest /survival\nop /creative", "classes", "../stubs/target/classes");
		assertTrue(log.contains("Found and will use plugin Permissions v1.0"));
		assertTrue(log.contains("guest: SURVIVAL, items []\n[to op] \u00a7cYou don't have permission"));
	}
}
