/*
 * Gives a placeable block item a GeckoLib model and one looping idle animation, both keyed by the
 * model name passed at construction. The constructor registers the item as a synced singleton
 * animatable, registerControllers builds the idle loop from that name, and initializeClient hands
 * the client a lazily built ChaosGeoItemRenderer for the same name, so model, animation and
 * renderer all hang on one string.
 */
package com.evlarex.thechaosmod.item;

import com.evlarex.thechaosmod.client.renderer.ChaosGeoItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

public class AnimatedChaosBlockItem extends BlockItem implements GeoItem {

    /**
     * One cache for the item object rather than per stack, matching the singleton registration
     * made in the constructor.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final String modelName;

    public AnimatedChaosBlockItem(Block block, Properties props, String modelName) {
        super(block, props);
        this.modelName = modelName;
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    public String getGeoName() {
        return this.modelName;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Transition length 0 switches straight into the loop; for a modelName of "altar" the
        // animation played is "animation.altar.idle".
        controllers.add(new AnimationController<>(this, "controller", 0, state ->
            state.setAndContinue(RawAnimation.begin().thenLoop("animation." + this.modelName + ".idle"))
        ));
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private ChaosGeoItemRenderer<AnimatedChaosBlockItem> renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Built on the first getCustomRenderer call and reused afterwards, so each
                // extension object holds at most one renderer.
                if (this.renderer == null) {
                    this.renderer = new ChaosGeoItemRenderer<>(AnimatedChaosBlockItem.this.modelName);
                }
                return this.renderer;
            }
        });
    }
}
