/*
 * Adds random mischief to mobs near players on server levels. Creepers and endermen may jump next
 * to a player, skeletons get a sideways jitter on each pass, player hits on skeletons may be
 * softened, and one mob type may drop extra items. A single Random instance feeds all three
 * handlers.
 */
package com.evlarex.thechaosmod.event;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CursedMobEvents {
    private final Random random = new Random();

    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel serverLevel)) {
            return;
        }

        // The scan proceeds only when m_46467_() is a multiple of 20, so it runs on one tick in
        // twenty rather than every tick.
        if (serverLevel.m_46467_() % 20L != 0L) {
            return;
        }

        // Mobs are gathered per player, so a mob near two players is handled twice in the same
        // pass.
        for (Player player : serverLevel.m_6907_()) {
            List<Mob> nearby = serverLevel.m_45976_(Mob.class, player.m_20191_().m_82400_(18.0));
            for (Mob mob : nearby) {
                if (mob instanceof Creeper creeper) {
                    // An 8 percent roll. The offset is (nextDouble − 0.5) × 8, so the creeper
                    // lands within 4 blocks of the player on X and Z, at the player's height.
                    if (random.nextInt(100) < 8) {
                        double offsetX = (random.nextDouble() - 0.5) * 8.0;
                        double offsetZ = (random.nextDouble() - 0.5) * 8.0;
                        creeper.m_6021_(player.m_20185_() + offsetX, player.m_20186_(), player.m_20189_() + offsetZ);
                        serverLevel.m_8767_(ParticleTypes.f_123760_, creeper.m_20185_(), creeper.m_20186_() + 0.5, creeper.m_20189_(), 22, 0.3, 0.5, 0.3, 0.02);
                        serverLevel.m_5594_(null, creeper.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 0.8f, 0.8f + random.nextFloat() * 0.4f);
                    }

                    // A separate 4 percent roll, independent of the move above, so both can happen
                    // in one pass.
                    if (random.nextInt(100) < 4) {
                        creeper.m_32312_();
                        serverLevel.m_8767_(ParticleTypes.f_123745_, creeper.m_20185_(), creeper.m_20186_() + 0.6, creeper.m_20189_(), 14, 0.2, 0.3, 0.2, 0.01);
                    }
                    // Skips the skeleton and enderman checks, so each mob matches at most one
                    // branch.
                    continue;
                }

                if (mob instanceof Skeleton skeleton) {
                    Vec3 motion = skeleton.m_20184_();
                    // Unconditional: every pass adds a random sideways push to the skeleton's
                    // current motion, with X and Z each in [-0.35, 0.35).
                    Vec3 strafe = new Vec3((random.nextDouble() - 0.5) * 0.7, 0.0, (random.nextDouble() - 0.5) * 0.7);
                    skeleton.m_20256_(motion.m_82549_(strafe));
                    serverLevel.m_8767_(ParticleTypes.f_123762_, skeleton.m_20185_(), skeleton.m_20186_() + 1.0, skeleton.m_20189_(), 4, 0.15, 0.15, 0.15, 0.0);
                    continue;
                }

                if (mob instanceof EnderMan enderMan) {
                    // A 7 percent roll. The spread of 12 puts the enderman within 6 blocks of the
                    // player on X and Z, at the player's height.
                    if (random.nextInt(100) < 7) {
                        double teleportX = player.m_20185_() + (random.nextDouble() - 0.5) * 12.0;
                        double teleportZ = player.m_20189_() + (random.nextDouble() - 0.5) * 12.0;
                        enderMan.m_6021_(teleportX, player.m_20186_(), teleportZ);
                        serverLevel.m_8767_(ParticleTypes.f_123789_, enderMan.m_20185_(), enderMan.m_20186_() + 1.0, enderMan.m_20189_(), 30, 0.35, 0.7, 0.35, 0.02);
                        serverLevel.m_5594_(null, enderMan.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.0f, 0.7f + random.nextFloat() * 0.3f);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Skeleton && event.getSource().m_7639_() instanceof Player) {
            // 18 percent of player hits on a skeleton are cut to 65 percent, so 10 damage becomes
            // 6.5.
            if (random.nextInt(100) < 18) {
                event.setAmount(event.getAmount() * 0.65f);
            }
        }
    }

    @SubscribeEvent
    public void onDrops(LivingDropsEvent event) {
        // A 25 percent chance of an extra stack. 2 + nextInt(3) gives a count from 2 to 4.
        if (event.getEntity().m_6095_() == EntityType.f_20558_ && random.nextInt(100) < 25) {
            event.getDrops().add(new ItemEntity(
                    event.getEntity().m_9236_(),
                    event.getEntity().m_20185_(),
                    event.getEntity().m_20186_(),
                    event.getEntity().m_20189_(),
                    new ItemStack(Items.f_42403_, 2 + random.nextInt(3))
            ));
        }
    }
}
