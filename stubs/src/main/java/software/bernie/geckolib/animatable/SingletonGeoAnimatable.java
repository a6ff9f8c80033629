// Stand-in for GeckoLib's SingletonGeoAnimatable: one animatable object shared by many instances.
package software.bernie.geckolib.animatable;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    // Real GeckoLib syncs triggers only for registered animatables; here they are just remembered.
    Set<GeoAnimatable> SYNCED_ANIMATABLES = new HashSet<>();

    static void registerSyncedAnimatable(GeoAnimatable animatable) {
        SYNCED_ANIMATABLES.add(animatable);
    }

    // Stands in for the server-to-client trigger packet: reports on the server console instead.
    default void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
        Level level = relatedEntity.m_9236_();
        if (level.f_46443_) {
            return;
        }
        AnimatableManager.ControllerRegistrar registrar = new AnimatableManager.ControllerRegistrar();
        registerControllers(registrar);
        String result = "no triggerable animation " + animName + " on " + controllerName;
        for (AnimationController<?> controller : registrar.controllers()) {
            RawAnimation animation = controller.getTriggerableAnim(animName);
            if (controller.getName().equals(controllerName) && animation != null) {
                result = controllerName + " plays " + animation;
            }
        }
        level.m_7654_().print("[anim] " + this + " #" + instanceId + ": " + result);
    }
}
