// Stand-in for GeckoLib's GeoItem: an animated item whose stacks are told apart by an id.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public interface GeoItem extends SingletonGeoAnimatable {
    String ID_NBT_KEY = "GeckoLibID";
    // Real GeckoLib keeps the counter in the level's saved data; one per run is enough here.
    AtomicInteger NEXT_ID = new AtomicInteger();

    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        CompoundTag tag = stack.getOrCreateTag();
        // Ids start at 1, so the tag's 0-when-absent never looks like an assigned id.
        if (!tag.contains(ID_NBT_KEY)) {
            tag.m_128405_(ID_NBT_KEY, NEXT_ID.incrementAndGet());
        }
        return tag.m_128451_(ID_NBT_KEY);
    }
}
