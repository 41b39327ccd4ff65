// Stand-in for the host's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem {
    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        // Enchants the book directly, not as stored enchantments.
        book.m_41663_(instance.enchantment(), instance.level());
        return book;
    }
}
