// Stand-in for Minecraft's MinecraftServer: one overworld, its players, its commands and its tick.
package net.minecraft.server;

import java.util.function.Consumer;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList(this);
    /**
     * This stub has only the overworld; Minecraft's server keeps one level for each dimension.
     */
    private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_);
    private final Commands commands = new Commands();
    public Consumer<String> output = System.out::println;

    public MinecraftServer() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public Commands getCommands() {
        return commands;
    }

    public void print(String line) {
        output.accept(line);
    }

    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        // A joining player is put at a fixed point here, not at the level's spawn point as in
        // Minecraft.
        player.m_6027_(0, 64, 0);
        playerList.players.add(player);
        overworld.m_7967_(player);
        return player;
    }

    // One tick of the overworld, framed by Forge's level tick events.
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
        overworld.gameTime++;
        for (Entity entity : overworld.m_8583_()) {
            if (entity instanceof LivingEntity living && MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living))) {
                continue;
            }
            entity.tick();
            if (entity instanceof Player player) {
                player.m_36335_().tick();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
    }
}
