/*
 * Marks the mod's entry class for Forge under the epicjujutsucraft id.
 */
package net.mcreator.epicjujutsucraft;

import net.minecraftforge.fml.common.Mod;

@Mod(EpicjujutsucraftMod.MODID)
public class EpicjujutsucraftMod {
	public static final String MODID = "epicjujutsucraft";
}
