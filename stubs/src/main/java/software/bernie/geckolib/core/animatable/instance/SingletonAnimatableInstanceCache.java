// Stand-in for GeckoLib's SingletonAnimatableInstanceCache: one cache shared by all stacks of an item.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    // The animatable is unused because the stand-in keeps no animation state.
    public SingletonAnimatableInstanceCache(GeoAnimatable animatable) {
    }
}
