package com.example.fishingenhancementmod;

import com.example.fishingenhancementmod.fishing.EnhancedFishingRodItem;
import com.example.fishingenhancementmod.fishing.SpecialFishItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Entries are bound to MODID and built lazily from their suppliers at registration time.
     * Renaming a registry id changes the stored item id in existing worlds.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, FishingEnhancementMod.MODID);

    /**
     * Each rod gets its own durability, a fishing multiplier and a list of tooltip keys. Among the
     * rods, gold has the highest multiplier (4.0) and the lowest durability (32).
     */
    public static final RegistryObject<Item> IRON_FISHING_ROD = ITEMS.register("iron_fishing_rod", () -> new EnhancedFishingRodItem(
            new Item.Properties().m_41503_(128),
            1.5D,
            new String[]{"tooltip.fishingenhancementmod.iron_fishing_rod.1",
            "tooltip.fishingenhancementmod.iron_fishing_rod.2"}));

    public static final RegistryObject<Item> GOLD_FISHING_ROD = ITEMS.register("gold_fishing_rod", () -> new EnhancedFishingRodItem(
            new Item.Properties().m_41503_(32),
            4.0D,
            new String[]{"tooltip.fishingenhancementmod.gold_fishing_rod.1",
            "tooltip.fishingenhancementmod.gold_fishing_rod.2"}));

    public static final RegistryObject<Item> DIAMOND_FISHING_ROD = ITEMS.register("diamond_fishing_rod", () -> new EnhancedFishingRodItem(
            new Item.Properties().m_41503_(192),
            2.25D,
            new String[]{"tooltip.fishingenhancementmod.diamond_fishing_rod.1",
            "tooltip.fishingenhancementmod.diamond_fishing_rod.2"}));

    /**
     * Netherite and star are the only fire-resistant rods.
     */
    public static final RegistryObject<Item> NETHERITE_FISHING_ROD = ITEMS.register("netherite_fishing_rod", () -> new EnhancedFishingRodItem(
            new Item.Properties().m_41503_(384).m_41486_(),
            2.25D,
            new String[]{"tooltip.fishingenhancementmod.netherite_fishing_rod.1",
            "tooltip.fishingenhancementmod.netherite_fishing_rod.2"}));

    /**
     * The only rod that always shows the enchantment glint. It also has three tooltip keys
     * instead of two.
     */
    public static final RegistryObject<Item> STAR_FISHING_ROD = ITEMS.register("star_fishing_rod", () -> new EnhancedFishingRodItem(
            new Item.Properties().m_41503_(512).m_41486_(),
            2.25D,
            true,
            new String[]{"tooltip.fishingenhancementmod.star_fishing_rod.1",
            "tooltip.fishingenhancementmod.star_fishing_rod.2",
            "tooltip.fishingenhancementmod.star_fishing_rod.3"}));

    /**
     * The two fish differ only in enchantedVariant: false here, true for the enchanted one.
     */
    public static final RegistryObject<Item> GOLD_FISH = ITEMS.register("gold_fish", () -> new SpecialFishItem(
            new Item.Properties().m_41487_(16).m_41486_(),
            false));

    public static final RegistryObject<Item> ENCHANTED_GOLD_FISH = ITEMS.register("enchanted_gold_fish", () -> new SpecialFishItem(
            new Item.Properties().m_41487_(16).m_41486_(),
            true));

    /**
     * Must receive the mod event bus; the main mod constructor calls this before enchantments are
     * registered.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
