/*
 * Registers the mod's two fishing rod enchantments through one deferred register under the mod's
 * id, so they appear as fishingenhancementmod:bakucho and fishingenhancementmod:ore_fishing. The
 * RegistryObjects only get values once register has attached the deferred register to the mod
 * event bus and registration has run, so get() must wait until then.
 */
package com.example.fishingenhancementmod;

import com.example.fishingenhancementmod.fishing.FishingRodEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, FishingEnhancementMod.MODID);

    /**
     * Bakucho books and the star rod reach level IV, Ore Fishing books and the star rod level III.
     */
    public static final RegistryObject<Enchantment> BAKUCHO = ENCHANTMENTS.register("bakucho", () -> new FishingRodEnchantment(
            Enchantment.Rarity.RARE,
            4));

    public static final RegistryObject<Enchantment> ORE_FISHING = ENCHANTMENTS.register("ore_fishing", () -> new FishingRodEnchantment(
            Enchantment.Rarity.VERY_RARE,
            3));

    public static void register(IEventBus eventBus) {
        ENCHANTMENTS.register(eventBus);
    }
}
