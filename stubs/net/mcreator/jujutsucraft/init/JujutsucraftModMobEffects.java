// Stand-in for the JujutsuCraft mod's registered effects: only its Cursed Technique effect.
package net.mcreator.jujutsucraft.init;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public class JujutsucraftModMobEffects {
	private static final MobEffect CURSED_TECHNIQUE_EFFECT = new MobEffect();
	public static final Supplier<MobEffect> CURSED_TECHNIQUE = () -> CURSED_TECHNIQUE_EFFECT;
}
