/*
 * Base for the mod's animated hand items: each subclass passes a geo name from which the idle
 * loop, the one-shot activate animation and the client renderer are all derived. Two controllers
 * run side by side, one always looping idle and one that plays nothing until triggered. Subclasses
 * call triggerActivation from their use handlers; on a ServerLevel it gives the stack a GeckoLib
 * id and fires the activate animation by the controller and trigger names registered here, so
 * those strings must stay in step.
 */
package com.evlarex.thechaosmod.item;

import com.evlarex.thechaosmod.client.renderer.ChaosGeoItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class AnimatedChaosItem extends Item implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final String geoName;
    private final RawAnimation idleAnimation;
    private final RawAnimation activateAnimation;

    protected AnimatedChaosItem(Properties properties, String geoName) {
        super(properties);
        this.geoName = geoName;
        // For geoName "chaos_powder" these build "animation.chaos_powder.idle", looped, and
        // "animation.chaos_powder.activate", played once per trigger.
        this.idleAnimation = RawAnimation.begin().thenLoop("animation." + geoName + ".idle");
        this.activateAnimation = RawAnimation.begin().thenPlay("animation." + geoName + ".activate");
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    public String getGeoName() {
        return geoName;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "idle_controller", 0, state ->
            state.setAndContinue(idleAnimation)
        ));
        // Returning STOP keeps this controller from playing anything on its own; it only runs when
        // triggerAnim names "activate_controller" and "activate", as triggerActivation does.
        controllers.add(new AnimationController<>(this, "activate_controller", 0, state ->
            PlayState.STOP
        ).triggerableAnim("activate", activateAnimation));
    }

    protected void triggerActivation(ItemStack stack, Level level, Player player) {
        // Only a ServerLevel is passed to getOrAssignId, so on any other level the call does
        // nothing and no animation is triggered.
        if (level instanceof ServerLevel serverLevel) {
            triggerAnim(player, GeoItem.getOrAssignId(stack, serverLevel), "activate_controller", "activate");
        }
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private ChaosGeoItemRenderer<AnimatedChaosItem> renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Created on the first request and kept for every later call.
                if (this.renderer == null) {
                    this.renderer = new ChaosGeoItemRenderer<>(AnimatedChaosItem.this.geoName);
                }
                return this.renderer;
            }
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
