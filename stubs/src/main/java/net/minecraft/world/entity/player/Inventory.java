// Stand-in for Minecraft's Inventory: 36 slots, slot 0 held.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public int selected;

    // Fills matching stacks up to the item's stack size, then empty slots; true when all fit.
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.sameItemSameTags(stack)) {
                int moved = Math.min(stack.m_41613_(), slot.getItem().getMaxStackSize() - slot.m_41613_());
                slot.grow(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.getItem().getMaxStackSize());
                items.set(i, stack.copyWithCount(moved));
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }
}
