/*
 * A food item that, once its use finishes on the server for a player, starts the bakucho buff for
 * 3600 ticks; the enchanted variant also forces a 6000-tick frenzy through FishingEvents. The food
 * effects, and the foil flag, differ by variant.
 */
package com.example.fishingenhancementmod.fishing;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SpecialFishItem extends Item {
    private final boolean enchantedVariant;

    public SpecialFishItem(Item.Properties properties, boolean enchantedVariant) {
        // The food is built from the variant flag before the field is set, so buildFood takes the
        // flag as an argument.
        super(properties.m_41489_(buildFood(enchantedVariant)));
        this.enchantedVariant = enchantedVariant;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The superclass result is computed first and returned unchanged; the buffs run only
        // server-side and only for ServerPlayer entities.
        ItemStack result = super.m_5922_(stack, level, entity);
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            FishingEvents.activateBakuchoBuff(player, 3600);
            if (enchantedVariant) {
                FishingEvents.activateFrenzy(player, 6000);
            }
        }
        return result;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // The enchanted variant always returns true; the plain one defers to the superclass.
        return enchantedVariant || super.m_5812_(stack);
    }

    private static FoodProperties buildFood(boolean enchantedVariant) {
        // The effects are built by suppliers, so each meal gets fresh effect instances. The
        // enchanted variant lengthens regeneration and raises the absorption amplifier.
        FoodProperties.Builder builder = new FoodProperties.Builder()
                .m_38760_(4)
                .m_38758_(1.2f)
                .m_38765_()
                .effect(() -> new MobEffectInstance(MobEffects.f_19605_, enchantedVariant ? 400 : 100, 1), 1.0f)
                .effect(() -> new MobEffectInstance(MobEffects.f_19617_, 2400, enchantedVariant ? 3 : 0), 1.0f)
                .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 6000, 0), 1.0f);
        // Only the enchanted variant gets a fourth effect, lasting 6000 ticks.
        if (enchantedVariant) {
            builder.effect(() -> new MobEffectInstance(MobEffects.f_19606_, 6000, 0), 1.0f);
        }
        return builder.m_38767_();
    }
}
