/*
 * An enchantment for fishing rods, applying from the main hand, whose maximum level is the number
 * given to the constructor instead of the base class's 1.
 */
package com.example.fishingenhancementmod.fishing;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FishingRodEnchantment extends Enchantment {
    private final int maxLevel;

    public FishingRodEnchantment(Enchantment.Rarity rarity, int maxLevel) {
        super(rarity, EnchantmentCategory.FISHING_ROD, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
        this.maxLevel = maxLevel;
    }

    @Override
    public int m_6586_() {
        return maxLevel;
    }
}
