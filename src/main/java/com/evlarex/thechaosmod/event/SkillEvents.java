/*
 * Awards skill XP for play: 1 mining XP for each block a player breaks, and 3 combat XP for each
 * other living entity whose death source is a player. A level-based roll may then add a bonus drop
 * or an experience orb. Forge registers these static handlers through the EventBusSubscriber
 * annotation.
 */
package com.evlarex.thechaosmod.event;

import com.evlarex.thechaosmod.data.SkillData;
import com.evlarex.thechaosmod.data.SkillType;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thechaosmod")
public class SkillEvents {
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) {
            return;
        }

        BlockState state = event.getState();
        // XP is added before the side check and the level is read afterwards, so a level-up from
        // this very break already counts toward the roll.
        SkillData.addXp(player, SkillType.MINING, 1);

        int level = SkillData.getLevel(player, SkillType.MINING);
        // Uses the same two-per-level, cap-25 rule as SkillData.miningDropBonusPercent, written
        // inline. For example, level 5 gives a 10 percent chance of one extra item of the broken
        // block.
        int bonusChance = Math.min(level * 2, 25);
        if (!player.m_9236_().f_46443_ && player.m_217043_().m_188503_(100) < bonusChance) {
            if (event.getLevel() instanceof Level worldLevel) {
                Block.m_49840_(worldLevel, event.getPos(), new ItemStack(state.m_60734_().m_5456_()));
            }
        }
    }

    @SubscribeEvent
    public static void onMobKill(LivingDeathEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) {
            return;
        }

        if (event.getEntity() == player) {
            return;
        }

        SkillData.addXp(player, SkillType.COMBAT, 3);

        int level = SkillData.getLevel(player, SkillType.COMBAT);
        int bonusChance = Math.min(level * 2, 30);
        if (!player.m_9236_().f_46443_ && player.m_217043_().m_188503_(100) < bonusChance && player.m_9236_() instanceof ServerLevel serverLevel) {
            // The orb value is 3 + bonusChance / 5 in integer division. Level 10 gives a chance of
            // 20 and a value of 7, and the cap of 30 gives at most 9.
            ExperienceOrb.m_147082_(serverLevel, player.m_20182_(), 3 + (bonusChance / 5));
        }
    }
}
