// Stand-in for GeckoLib's AnimatableManager: only its ControllerRegistrar is used.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no controller state, unlike GeckoLib's manager.
 */
public class AnimatableManager {
    public static class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(List.of(controllers));
            return this;
        }

        public List<AnimationController<?>> controllers() {
            return controllers;
        }
    }
}
