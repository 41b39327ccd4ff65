// Stand-in for the host's FishingRodItem: casts a hook, or reels it in and wears the rod.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class FishingRodItem extends Item {
    public FishingRodItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Plays no sound and records no stat, unlike Minecraft.
        if (!level.f_46443_) {
            if (player.f_36083_ != null) {
                stack.m_41622_(player.f_36083_.m_37156_(stack), player, p -> { });
            } else {
                level.m_7967_(new FishingHook(player, level, EnchantmentHelper.m_44904_(stack), EnchantmentHelper.m_44916_(stack)));
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
