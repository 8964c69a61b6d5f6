/*
 * Tests PlayerMiningModeProcedure through player ticks and direct execute calls, reading back the
 * server's recorded command lines and the playerAnimtionDetect rule. Each test gets a fresh server
 * and player, so the list starts empty and the rule at its default of 1.
 */
package net.mcreator.epicjujutsucraft.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.mcreator.epicjujutsucraft.init.EpicjujutsucraftModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

public class PlayerMiningModeProcedureTest {
	private final MinecraftServer server = new MinecraftServer();
	private final Player player = new Player(new ServerLevel(server), "Steve");

	/**
	 * Returns the server's live list, not a copy, so lines from earlier calls in the same test
	 * stay; re-adding the effect changes nothing, as effects are a set.
	 */
	private List<String> tick(Player player, TickEvent.Phase phase, double skill) {
		player.activeEffects.add(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		player.getPersistentData().m_128347_("skill", skill);
		PlayerMiningModeProcedure.onPlayerTick(new TickEvent.PlayerTickEvent(phase, player));
		return server.m_129892_().performed;
	}

	private int rule() {
		return server.m_129900_().m_46215_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT);
	}

	@Test
	public void cursedTechniqueSwitchesModeBySkillOnEndTick() {
		assertEquals(List.of(), tick(player, TickEvent.Phase.START, 100));
		assertEquals(List.of("Steve: epicfight mode battle @s"), tick(player, TickEvent.Phase.END, 2306));
		// Index 1, because the battle line from the previous tick is still at index 0.
		assertEquals("Steve: epicfight mode mining @s", tick(player, TickEvent.Phase.END, 100).get(1));
		assertEquals(1, rule());
	}

	@Test
	public void withoutCursedTechniqueRunsBattle() {
		PlayerMiningModeProcedure.execute(player.m_9236_(), player);
		assertEquals(List.of("Steve: epicfight mode battle @s"), server.m_129892_().performed);
	}

	@Test
	public void ruleOtherThanOneRunsNothingAndBecomesZero() {
		// The rule is set to 2 before ticking; the procedure is expected to run nothing and reset
		// it to 0.
		server.m_129900_().m_46170_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT).m_151489_(2, server);
		assertEquals(List.of(), tick(player, TickEvent.Phase.END, 100));
		assertEquals(0, rule());
	}

	@Test
	public void clientSideRunsNothingAndKeepsRule() {
		// A client-side level on this same server, so rule() still reads the rule this tick could
		// touch.
		assertEquals(List.of(), tick(new Player(new Level(server, true), "Steve"), TickEvent.Phase.END, 100));
		assertEquals(1, rule());
	}

	@Test
	public void nullEntityDoesNothing() {
		PlayerMiningModeProcedure.execute(player.m_9236_(), null);
		assertEquals(List.of(), server.m_129892_().performed);
		assertEquals(1, rule());
	}
}
