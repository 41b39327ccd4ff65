// Stand-in for the host's Enchantments: each one registered as minecraft:<name>.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44962_ = register("mending", EnchantmentCategory.BREAKABLE);
    public static final Enchantment f_44953_ = register("luck_of_the_sea", EnchantmentCategory.FISHING_ROD);
    public static final Enchantment f_44954_ = register("lure", EnchantmentCategory.FISHING_ROD);

    private static Enchantment register(String name, EnchantmentCategory category) {
        // Max level stays 1 here; in Minecraft lure and luck of the sea reach 3.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.RARE, category, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
        ForgeRegistries.ENCHANTMENTS.put("minecraft:" + name, enchantment);
        return enchantment;
    }
}
