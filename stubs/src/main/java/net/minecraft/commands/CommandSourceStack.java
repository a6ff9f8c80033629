// Stand-in for Minecraft's CommandSourceStack: a player running a command.
package net.minecraft.commands;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * This source always wraps a player, whereas Minecraft's sources can also be the server console or
 * a command block.
 */
public class CommandSourceStack {
    private final ServerPlayer player;

    public CommandSourceStack(ServerPlayer player) {
        this.player = player;
    }

    // Every source here is a player, so this never fails.
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        return player;
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        player.m_213846_(message.get());
    }

    public void m_81352_(Component message) {
        player.m_213846_(message);
    }

    public boolean m_6761_(int level) {
        return player.permissionLevel >= level;
    }

    public ServerLevel m_81372_() {
        return (ServerLevel) player.m_9236_();
    }

    public MinecraftServer getServer() {
        return player.f_8924_;
    }
}
