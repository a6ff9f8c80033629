// Stand-in for GeckoLib's PlayState: whether a controller keeps playing this tick.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
