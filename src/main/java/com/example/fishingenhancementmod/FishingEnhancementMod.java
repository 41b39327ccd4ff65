/*
 * Sets up the mod at load time. The constructor takes the mod event bus from the loading context,
 * attaches the item and enchantment deferred registers to it, subscribes addCreative to
 * tab-building events and registers the common config spec. addCreative runs for each tab being
 * built and adds the mod's items only when the tab key matches.
 */
package com.example.fishingenhancementmod;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(FishingEnhancementMod.MODID)
public class FishingEnhancementMod {
    /**
     * Also the namespace ModItems passes to its DeferredRegister, so every item id is prefixed
     * with it.
     */
    public static final String MODID = "fishingenhancementmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public FishingEnhancementMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // The registers must be attached here, during construction, before registry events fire;
        // otherwise their entries are never created.
        ModItems.register(modEventBus);
        ModEnchantments.register(modEventBus);

        modEventBus.addListener(this::addCreative);
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Adds the rods to the tools and utilities tab and the two fish to the food and drinks tab.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, and a tab matching neither check gets nothing from
        // this mod.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ModItems.IRON_FISHING_ROD.get());
            event.m_246326_(ModItems.GOLD_FISHING_ROD.get());
            event.m_246326_(ModItems.DIAMOND_FISHING_ROD.get());
            event.m_246326_(ModItems.NETHERITE_FISHING_ROD.get());
            event.m_246326_(ModItems.STAR_FISHING_ROD.get());
        }

        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246326_(ModItems.GOLD_FISH.get());
            event.m_246326_(ModItems.ENCHANTED_GOLD_FISH.get());
        }
    }
}
