// Stand-in for Minecraft's Items: the vanilla items the mod names, registered as minecraft:NAME.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_42416_ = register("iron_ingot", 64);
    /**
     * A plain Item here, while in Minecraft iron_block is a BlockItem of the iron block.
     */
    public static final Item f_41913_ = register("iron_block", 64);
    public static final Item f_42583_ = register("rotten_flesh", 64);
    public static final Item f_42454_ = register("leather", 64);
    public static final Item f_42590_ = register("glass_bottle", 64);
    public static final Item f_42403_ = register("gunpowder", 64);
    public static final Item f_42736_ = register("potion", 1);

    private Items() {
    }

    private static Item register(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().m_41487_(maxStackSize));
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
