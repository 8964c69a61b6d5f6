// Example: does Forge's part for the mod. It loads the mod, makes a server with one level and a player "Steve" under
// the Cursed Technique effect, then for each skill number given sets it as Steve's skill and runs one player tick.
package net.mcreator.epicjujutsucraft.example;

import net.mcreator.epicjujutsucraft.EpicjujutsucraftMod;
import net.mcreator.epicjujutsucraft.procedures.PlayerMiningModeProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;

/**
 * Runs the mod without Forge's event bus: the server, level and player are built directly and the
 * handler is called by hand.
 */
public class EpicjujutsucraftExample {
	public static void main(String[] args) {
		new EpicjujutsucraftMod();
		Player player = new Player(new ServerLevel(new MinecraftServer()), "Steve");
		// The tests show that a player without this effect is sent battle mode.
		player.activeEffects.add(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		for (String skill : args) {
			// Each argument must parse as a double; otherwise parseDouble throws and later
			// arguments are not run.
			player.getPersistentData().m_128347_("skill", Double.parseDouble(skill));
			PlayerMiningModeProcedure.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			PlayerMiningModeProcedure.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
