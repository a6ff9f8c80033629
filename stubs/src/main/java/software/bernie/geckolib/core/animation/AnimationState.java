// Stand-in for GeckoLib's AnimationState: what a controller's handler sees and sets each tick.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T> {
    // Read by AnimationController once the handler has run; null if it set none.
    RawAnimation animation;

    public PlayState setAndContinue(RawAnimation animation) {
        this.animation = animation;
        return PlayState.CONTINUE;
    }
}
