/*
 * Tracks a level and XP for each SkillType in the player's persistent data, under ROOT then
 * SKILLS_KEY, with keys such as "mining_level" and "mining_xp". addXp turns gained XP into levels
 * using xpNeededForNextLevel, and the bonus methods turn levels into capped percentages.
 */
package com.evlarex.thechaosmod.data;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public final class SkillData {
    private static final String ROOT = "thechaosmod";
    private static final String SKILLS_KEY = "skills";
    private static final int MAX_LEVEL = 50;

    private SkillData() {
    }

    public static int getLevel(Player player, SkillType type) {
        return getSkillTag(player).m_128451_(type.id() + "_level");
    }

    public static int getXp(Player player, SkillType type) {
        return getSkillTag(player).m_128451_(type.id() + "_xp");
    }

    /**
     * The value is clamped to 0..MAX_LEVEL, so 60 is stored as 50, and each nested tag is written
     * back into its parent.
     */
    public static void setLevel(Player player, SkillType type, int value) {
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        CompoundTag root = persisted.m_128469_(ROOT);
        CompoundTag skills = root.m_128469_(SKILLS_KEY);
        skills.m_128405_(type.id() + "_level", Math.max(0, Math.min(MAX_LEVEL, value)));
        root.m_128365_(SKILLS_KEY, skills);
        persisted.m_128365_(ROOT, root);
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
    }

    public static void setXp(Player player, SkillType type, int value) {
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        CompoundTag root = persisted.m_128469_(ROOT);
        CompoundTag skills = root.m_128469_(SKILLS_KEY);
        skills.m_128405_(type.id() + "_xp", Math.max(0, value));
        root.m_128365_(SKILLS_KEY, skills);
        persisted.m_128365_(ROOT, root);
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
    }

    /**
     * Zero or negative amounts are ignored. Each level-up subtracts the cost of the level being
     * left and is saved at once. For example, level 0 with 90 XP plus 20 gives 110, which pays 100
     * for level 1 and leaves 10, short of the 135 needed next. At MAX_LEVEL the loop stops and XP
     * keeps piling up.
     */
    public static void addXp(Player player, SkillType type, int amount) {
        if (amount <= 0) {
            return;
        }

        int level = getLevel(player, type);
        int xp = getXp(player, type) + amount;

        while (level < MAX_LEVEL && xp >= xpNeededForNextLevel(level)) {
            xp -= xpNeededForNextLevel(level);
            level++;
            setLevel(player, type, level);
            // The level-up message goes only to server-side players.
            if (player instanceof ServerPlayer sp) {
                sp.m_213846_(Component.m_237113_("[The Chaos Mod] " + prettyName(type) + " leveled up to " + level + "!"));
            }
        }

        setXp(player, type, xp);
    }

    public static int xpNeededForNextLevel(int currentLevel) {
        return 100 + (currentLevel * 35);
    }

    /**
     * Two percent per level, capped at 25 from level 13 on. Combat caps at 30 from level 15, and
     * trading caps at 20 from level 10.
     */
    public static int miningDropBonusPercent(Player player) {
        int level = getLevel(player, SkillType.MINING);
        return Math.min(25, level * 2);
    }

    public static int combatRewardBonusPercent(Player player) {
        int level = getLevel(player, SkillType.COMBAT);
        return Math.min(30, level * 2);
    }

    public static int tradingBonusPercent(Player player) {
        int level = getLevel(player, SkillType.TRADING);
        return Math.min(20, level * 2);
    }

    /**
     * A switch expression over the enum must cover every constant, so a new SkillType needs a case
     * here to compile.
     */
    public static String prettyName(SkillType type) {
        return switch (type) {
            case MINING -> "Mining";
            case COMBAT -> "Combat";
            case TRADING -> "Trading";
        };
    }

    private static CompoundTag getSkillTag(Player player) {
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        CompoundTag root = persisted.m_128469_(ROOT);
        return root.m_128469_(SKILLS_KEY);
    }
}
