// Stand-in for Minecraft 1.20.1's Entity, with Forge's persistent data, saved under "ForgeData".
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final Level level;
	private final String name;
	private final CompoundTag persistentData = new CompoundTag();

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
	}

	public Level m_9236_() {
		return level;
	}

	/**
	 * Saves only ForgeData; Minecraft also writes position, motion and more.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("ForgeData", persistentData);
		return tag;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	/**
	 * Unlike Minecraft, not the entity's position.
	 */
	public Vec3 m_20182_() {
		return new Vec3();
	}

	public Vec2 m_20155_() {
		return new Vec2();
	}

	public Component m_7755_() {
		return () -> name;
	}

	public Component m_5446_() {
		return m_7755_();
	}
}
