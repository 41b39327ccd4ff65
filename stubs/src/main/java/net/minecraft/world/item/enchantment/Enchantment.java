// Stand-in for the host's Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    public final EnchantmentCategory f_44672_;

    protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        // Rarity and slots are dropped; Minecraft's enchantment keeps both.
        f_44672_ = category;
    }

    public int m_6586_() {
        return 1;
    }

    @Override
    public String toString() {
        return ForgeRegistries.nameOf(ForgeRegistries.ENCHANTMENTS, this);
    }

    public enum Rarity {
        RARE, VERY_RARE
    }
}
