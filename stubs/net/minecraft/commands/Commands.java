// Stand-in for Minecraft 1.20.1's Commands, the host's command dispatcher (Epic Fight's commands included):
// it records each command that it is handed with the source's name, and prints one line for it.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> performed = new ArrayList<>();

	/**
	 * Only records and prints; Minecraft's Commands parses and runs the command.
	 */
	public void m_230957_(CommandSourceStack source, String command) {
		String line = source.textName + ": " + command;
		performed.add(line);
		System.out.println(line);
	}
}
