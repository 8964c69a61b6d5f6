/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.epicjujutsucraft.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EpicjujutsucraftModGameRules {
	/**
	 * The name is what /gamerule uses. It is an integer rule with default 1, the value the tests
	 * need for commands to run.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> PLAYER_ANIMTION_DETECT = GameRules.m_46189_("playerAnimtionDetect", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
}
