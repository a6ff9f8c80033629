// Stand-in for GeckoLib's AnimatableInstanceCache: the per-animatable animation state holder.
package software.bernie.geckolib.core.animatable.instance;

// Empty: the stand-in plays no animations, so there is no state to keep.
public abstract class AnimatableInstanceCache {
}
