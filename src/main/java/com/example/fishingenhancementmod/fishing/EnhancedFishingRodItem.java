/*
 * A fishing rod item carrying a multiplier read through getFishingMultiplier, an optional fixed
 * glint and tooltip translation keys. On the server, a cast with no hook out builds the
 * FishingHook itself, adding FishingEvents' frenzy lure and luck bonuses to the held stack's
 * enchantment levels, then plays the cast sound.
 */
package com.example.fishingenhancementmod.fishing;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class EnhancedFishingRodItem extends FishingRodItem {
    private final double fishingMultiplier;
    private final boolean foil;
    /**
     * Each key becomes one tooltip line, in order; the array is kept as passed, not copied.
     */
    private final String[] tooltipKeys;

    /**
     * Passes foil as false, so these rods glint only as the base rule decides.
     */
    public EnhancedFishingRodItem(Item.Properties properties, double fishingMultiplier, String[] tooltipKeys) {
        this(properties, fishingMultiplier, false, tooltipKeys);
    }

    public EnhancedFishingRodItem(Item.Properties properties, double fishingMultiplier, boolean foil, String[] tooltipKeys) {
        super(properties);
        this.fishingMultiplier = fishingMultiplier;
        this.foil = foil;
        this.tooltipKeys = tooltipKeys;
    }

    public double getFishingMultiplier() {
        return fishingMultiplier;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only a cast on the server is handled here, so the frenzy bonuses reach the new hook.
        // Reeling in and the client side stay with the base rod.
        if (level.f_46443_ || player.f_36083_ != null || !(player instanceof ServerPlayer serverPlayer)) {
            return super.m_7203_(level, player, hand);
        }
        // Reads the stack in the hand passed in, so an off-hand cast uses the off-hand stack's
        // enchantments.
        ItemStack stack = player.m_21120_(hand);
        // Frenzy bonuses add to the stack's levels: in the test a stack giving lure 1 and luck 0
        // casts with lure 3 and luck 1 during a frenzy.
        int lure = EnchantmentHelper.m_44916_(stack) + FishingEvents.getFrenzyLureBonus(serverPlayer);
        int luck = EnchantmentHelper.m_44904_(stack) + FishingEvents.getFrenzyLuckBonus(serverPlayer);
        // The pitch divides 0.4 by a value from 0.8 up to 1.2, so it falls between about 0.33 and
        // 0.5.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11941_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The hook's constructor takes luck before lure.
        level.m_7967_(new FishingHook(player, level, luck, lure));
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        // Stack, level and flag are ignored, so every stack of a rod shows the same lines.
        for (String key : tooltipKeys) {
            tooltip.add(Component.m_237115_(key));
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // The star rod returns true for every stack. The other rods fall back to the base rule.
        return foil || super.m_5812_(stack);
    }
}
