// Stand-in for Minecraft 1.20.1's LivingEntity: the effects it is under.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final Set<MobEffect> activeEffects = new HashSet<>();

	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.contains(effect);
	}
}
