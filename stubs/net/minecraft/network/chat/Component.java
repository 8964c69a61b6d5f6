// Stand-in for Minecraft 1.20.1's Component: a text.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
