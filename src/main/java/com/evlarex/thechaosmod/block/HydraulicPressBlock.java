/*
 * Turns held stacks into products by a fixed table. A click with items takes a set number of the
 * matching input and drops the result on top of the block, while an empty hand only prints the
 * recipe list. The table is an ordered if-chain inside the use handler, so a new recipe means a
 * new branch there and, to stay accurate, a change to the help text.
 */
package com.evlarex.thechaosmod.block;

import com.evlarex.thechaosmod.registry.ChaosItems;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public class HydraulicPressBlock extends Block {
    public HydraulicPressBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60913_(4.5F, 8.0F).m_60918_(SoundType.f_56725_));
    }

    @Override
    // Empty hand shows the recipe help; otherwise consumes the held stack and drops the pressed result above the block.
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // The help message goes out only when f_46443_ is clear and the player is a ServerPlayer;
        // the same result is returned either way.
        if (held.m_41619_()) {
            if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Hydraulic Press recipes: iron ingot -> iron block shard, rotten flesh -> leather, glass bottle -> nebula brew, chaos powder -> compressed chaos."));
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Stacks are only reduced when this flag is clear.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        // Starts empty; the check after the chain uses that to tell whether any branch matched.
        ItemStack output = ItemStack.f_41583_;
        // Branches are tried in order and the first match wins. Each needs its minimum count, or
        // the stack is left untouched. For example, 10 of f_42416_ leave 1 and yield one f_41913_,
        // while 8 fall through to the rejection.
        if (held.m_150930_(Items.f_42416_) && held.m_41613_() >= 9) {
            held.m_41774_(9);
            output = new ItemStack(Items.f_41913_);
        } else if (held.m_150930_(Items.f_42583_) && held.m_41613_() >= 3) {
            held.m_41774_(3);
            output = new ItemStack(Items.f_42454_);
        } else if (held.m_150930_(Items.f_42590_)) {
            held.m_41774_(1);
            output = new ItemStack(ChaosItems.NEBULA_BREW.get());
        } else if (held.m_150930_(ChaosItems.CHAOS_POWDER.get()) && held.m_41613_() >= 2) {
            held.m_41774_(2);
            output = new ItemStack(ChaosItems.COMPRESSED_CHAOS.get());
        } else if (held.m_150930_(Items.f_42403_) && held.m_41613_() >= 2) {
            held.m_41774_(2);
            // Builds a new f_42736_ stack and tags it with Potions.f_43592_ through PotionUtils.
            output = PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43592_);
        }

        if (!output.m_41619_()) {
            // Drops at the block's centre, 1.1 above its base; a press at (10, 64, -3) drops the
            // item at (10.5, 65.1, -2.5).
            Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1.1, pos.m_123343_() + 0.5, output);
            player.m_213846_(Component.m_237113_("The press slams down with a nasty CLUNK."));
            return InteractionResult.CONSUME;
        }

        // The rejection also returns CONSUME, so the click is taken whether or not anything was
        // pressed.
        player.m_213846_(Component.m_237113_("That item cannot be pressed."));
        return InteractionResult.CONSUME;
    }
}
