/*
 * Keeps each player's Epic Fight mode in line with their jujutsu state once per tick. A Forge
 * player-tick handler passes the player and their level to execute. Execute does this work only
 * while the PLAYER_ANIMTION_DETECT game rule reads exactly 1. With the cursed technique effect
 * active, the numeric "skill" value in the player's persistent data picks the mode: a listed value
 * sends the battle-mode command and any other value sends the mining-mode command. Without the
 * effect, battle mode is sent. Commands run only on the server side, and any rule value other than
 * 1 is written back to 0.
 */
package net.mcreator.epicjujutsucraft.procedures;

import javax.annotation.Nullable;

import net.mcreator.epicjujutsucraft.init.EpicjujutsucraftModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerMiningModeProcedure {
	/**
	 * Runs for every player on each logical side, client and server, so the server-side checks
	 * further down decide where the commands actually run.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires twice per tick, in the START and END phases; keeping only END runs
		// the logic once per tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			// The player's own level is passed as the world, so the game rule is read from and
			// written to the rules of the level the player is in.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers with no event at hand; it reaches the same logic as the tick
	 * handler, with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity exits before any game rule is read or written.
		if (entity == null)
			return;
		// Only an integer value of exactly 1 enables mode switching; 0, 2 or any other value goes
		// to the final else, which stores 0.
		if (world.m_6106_().m_5470_().m_46215_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT) == 1) {
			// An entity that is not a LivingEntity matches neither this branch nor the else-if
			// below, so it gets no command and no rule write.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
				// Skills listed here keep battle mode; any other skill switches to mining mode
				if (!(new Object() {
					// Each anonymous getValue builds a fresh tag from the entity's current saved
					// state and reads the "skill" double from its "ForgeData" compound. If the
					// compound or key is absent the read gives 0.0, which matches no listed value,
					// so a player with no skill stored is switched to mining mode.
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						// Serialising the whole entity is how this reaches its persistent data.
						// Every comparison in the chain does this again rather than reusing an
						// earlier snapshot.
						entity.m_20240_(entityData);
						// The stored double is compared with integer literals, so 2306.0 matches
						// 2306 but a fractional value such as 2306.5 matches nothing and leads to
						// mining mode.
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2306 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2308 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2304 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2305 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1016 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1016 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 407 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 409 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1510 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 406 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1505 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1507 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1505 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1505 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1405 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1410 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 807 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 810 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2408 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2409 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2815 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2406 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 710 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 715 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1206 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 705 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 3706 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1205 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2720 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2719 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1810 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1816 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 910 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1812 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2614 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2619 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2605 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2612 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 306 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 307 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 308 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 309 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 105 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 106 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 305 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1105 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1105 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 206 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 617 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 3406 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1607 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 506 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 510 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 515 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2906 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 3605 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 1905 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 2208 || new Object() {
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == 3205 || new Object() {
					// The list also holds a negative value, so a stored skill of -97 keeps battle
					// mode in the same way as the positive entries.
					public double getValue() {
						CompoundTag entityData = new CompoundTag();
						entity.m_20240_(entityData);
						return entityData.m_128469_("ForgeData").m_128459_("skill");
					}
				}.getValue() == -97)) {
					// Commands are only sent from the logical server, and only while the entity
					// can reach a running server. On the client copy of this tick the command is
					// skipped, but the game rule write below still runs.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						// The source uses the entity's position, rotation, level, name and display
						// name, with permission level 4 and the entity as executor. That makes @s
						// select this player and lets the command run whatever the player's own
						// permission level. Output goes to the no-op source CommandSource.NULL, so
						// no feedback reaches the player.
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"epicfight mode mining @s");
					}
					// This branch is only reached when the rule already reads 1, so writing 1
					// leaves the rule unchanged and switching stays enabled for the next tick.
					world.m_6106_().m_5470_().m_46170_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT).m_151489_(1, world.m_7654_());
				} else {
					// As in the mining branch, the rule is already 1 here. Writing it before the
					// command instead of after makes no difference to the result.
					world.m_6106_().m_5470_().m_46170_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT).m_151489_(1, world.m_7654_());
					// The command is sent again on every tick where the player holds a listed
					// skill, not only when the skill changes.
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
						// Same source setup as the mining command: permission level 4, the player
						// as @s and output discarded; only the mode argument differs.
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
										entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
										entity.m_9236_().m_7654_(), entity),
								"epicfight mode battle @s");
					}
				}
			} else if (entity instanceof LivingEntity _livEnt && !_livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
				// A living player without the cursed technique effect is put back into battle mode
				// on every tick, whatever skill value is stored.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					// Identical battle-mode dispatch to the one used for listed skills, so both
					// cases leave the player in the same mode.
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							"epicfight mode battle @s");
				}
				// Writes 1 over a rule that already reads 1, keeping switching enabled.
				world.m_6106_().m_5470_().m_46170_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT).m_151489_(1, world.m_7654_());
			}
		} else {
			// Normalises any disabled value to 0. For example, if the rule is set to 2, the next
			// player tick stores 0 and switching stays off until the rule is set to 1 again; a
			// rule already at 0 is simply rewritten as 0.
			world.m_6106_().m_5470_().m_46170_(EpicjujutsucraftModGameRules.PLAYER_ANIMTION_DETECT).m_151489_(0, world.m_7654_());
		}
	}
}
