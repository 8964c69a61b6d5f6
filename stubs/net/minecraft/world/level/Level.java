// Stand-in for Minecraft 1.20.1's Level: a level of a server, on its side or on a client's; its data holds the server's game rules.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	private final MinecraftServer server;
	private final boolean clientSide;

	public Level(MinecraftServer server, boolean clientSide) {
		this.server = server;
		this.clientSide = clientSide;
	}

	public LevelData m_6106_() {
		return server::m_129900_;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public boolean m_5776_() {
		return clientSide;
	}
}
