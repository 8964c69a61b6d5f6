// Stand-in for Minecraft 1.20.1's CommandSource: only the null source that the mod names.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
