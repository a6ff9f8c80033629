// Stand-in for GeckoLib's GeoItemRenderer: checks an item's resources and reports instead of drawing.
package software.bernie.geckolib.renderer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;

/**
 * Renders nothing: each call reads the model, texture and animation files through the item's class
 * loader, failing on a missing one, then runs each controller's handler once and returns a summary
 * string, where GeckoLib draws the model.
 */
public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public String renderByItem(ItemStack stack) {
        // Forge only hands this renderer stacks of the item that created it, so the cast holds.
        @SuppressWarnings("unchecked")
        T item = (T) stack.getItem();
        List<String> parts = new ArrayList<>();
        for (ResourceLocation location : List.of(model.getModelResource(item),
                model.getTextureResource(item), model.getAnimationResource(item))) {
            String path = "assets/" + location.getNamespace() + "/" + location.getPath();
            // The item's class loader is the one that sees the mod's assets.
            try (InputStream in = item.getClass().getClassLoader().getResourceAsStream(path)) {
                if (in == null) {
                    throw new IllegalStateException("Missing resource " + location + " (" + path + ")");
                }
                parts.add(location + " (" + in.readAllBytes().length + " bytes)");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        AnimatableManager.ControllerRegistrar registrar = new AnimatableManager.ControllerRegistrar();
        item.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers()) {
            RawAnimation animation = controller.handleOnce();
            if (animation != null) {
                parts.add(controller.getName() + " plays " + animation);
            }
        }
        return "rendered " + String.join(", ", parts);
    }
}
