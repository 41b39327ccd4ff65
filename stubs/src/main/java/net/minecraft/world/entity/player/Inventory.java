// Stand-in for the host's Inventory: 36 slots that merge equal stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (slot.m_41720_() == stack.m_41720_() && !slot.m_41793_() && !stack.m_41793_()) {
                int moved = Math.min(stack.count, slot.m_41720_().maxStackSize - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        // Leftover takes one slot of any size; Minecraft splits oversized leftovers.
        if (stack.count > 0 && items.size() < 36) {
            items.add(stack);
            return true;
        }
        return stack.count == 0;
    }
}
