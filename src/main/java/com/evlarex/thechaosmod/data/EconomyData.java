/*
 * Keeps a non-negative bank balance for each player in the player's persistent data, under
 * Player.PERSISTED_NBT_TAG, then ROOT, then BALANCE_KEY. getBalance and setBalance do all reads
 * and writes, and the add and remove helpers build on them.
 */
package com.evlarex.thechaosmod.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class EconomyData {
    private static final String ROOT = "thechaosmod";
    private static final String BALANCE_KEY = "bank_balance";

    private EconomyData() {
    }

    public static int getBalance(Player player) {
        CompoundTag root = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG).m_128469_(ROOT);
        return root.m_128451_(BALANCE_KEY);
    }

    /**
     * Negative values are stored as 0. Each nested tag is put back into its parent from the inside
     * out, so the whole chain is written again on every call.
     */
    public static void setBalance(Player player, int value) {
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        CompoundTag root = persisted.m_128469_(ROOT);
        root.m_128405_(BALANCE_KEY, Math.max(0, value));
        persisted.m_128365_(ROOT, root);
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
    }

    public static void addBalance(Player player, int amount) {
        setBalance(player, getBalance(player) + amount);
    }

    /**
     * Negative amounts and overdrafts are rejected with no change. For example, with a balance of
     * 30, an amount of 50 returns false, while 30 succeeds and leaves 0.
     */
    public static boolean removeBalance(Player player, int amount) {
        int current = getBalance(player);
        if (amount < 0 || current < amount) {
            return false;
        }
        setBalance(player, current - amount);
        return true;
    }

    public static void syncMessage(ServerPlayer player) {
        player.m_213846_(Component.m_237113_("Bank balance: $" + getBalance(player)));
    }
}
