package com.evlarex.thechaosmod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod booted once per JVM through the stand-in loader and server, driven by the console's
 * verbs. Its registries and the freeze and event state are static, so tests share it.
 */
final class Host {
    static final List<String> OUT = new ArrayList<>();
    static final Main CONSOLE = boot();
    private static int players;

    private Host() {
    }

    private static Main boot() {
        try {
            ModLoader.loadMods();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        MinecraftServer server = new MinecraftServer();
        server.output = OUT::add;
        return new Main(server);
    }

    /** Runs console lines and returns what they printed, without the echoed input. */
    static List<String> run(String... lines) {
        OUT.clear();
        for (String line : lines) {
            CONSOLE.handle(line);
        }
        return OUT.stream().filter(l -> !l.startsWith("> ")).toList();
    }

    /** Clears the mobs and items that earlier tests left, and joins a new current player. */
    static ServerPlayer fresh() {
        for (Entity entity : level().m_8583_()) {
            if (!(entity instanceof Player)) {
                level().removeEntity(entity);
            }
        }
        run("join P" + ++players);
        return CONSOLE.player();
    }

    /** A fresh player with operator rights. */
    static ServerPlayer freshOp() {
        ServerPlayer player = fresh();
        run("op " + name(player));
        return player;
    }

    static String name(Player player) {
        return player.m_7755_().getString();
    }

    static ServerLevel level() {
        return CONSOLE.server().m_129783_();
    }
}
