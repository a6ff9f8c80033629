// Stand-in for GeckoLib's AnimationController: a named handler plus its triggerable animations.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    public interface AnimationStateHandler<A> {
        PlayState handle(AnimationState<A> state);
    }

    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();

    // The animatable and transition time only matter to real playback, which the stand-in skips.
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() {
        return name;
    }

    // Null when no triggerable animation has that name.
    public RawAnimation getTriggerableAnim(String name) {
        return triggerableAnimations.get(name);
    }

    // Runs the handler once; returns the animation it set if it continues, else null.
    public RawAnimation handleOnce() {
        AnimationState<T> state = new AnimationState<>();
        return handler.handle(state) == PlayState.CONTINUE ? state.animation : null;
    }
}
