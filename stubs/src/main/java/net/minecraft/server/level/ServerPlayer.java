// Stand-in for Minecraft's ServerPlayer: a player on the server, who reads chat.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public int permissionLevel;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
    }

    @Override
    public void m_213846_(Component message) {
        // Messages go to server output, not to a client connection.
        f_8924_.print("[to " + m_7755_().getString() + "] " + message.getString());
    }
}
