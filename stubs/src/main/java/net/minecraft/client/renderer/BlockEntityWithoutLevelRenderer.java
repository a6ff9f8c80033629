// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: renders an item stack, here as a line of text.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
    public String renderByItem(ItemStack stack) {
        return "nothing to render for " + stack;
    }
}
