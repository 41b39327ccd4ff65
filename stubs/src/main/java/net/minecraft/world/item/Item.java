// Stand-in for the host's Item: its properties, eating, glint and tooltip.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public final int maxDamage;
    public final int maxStackSize;
    public final boolean fireResistant;
    public final FoodProperties food;

    public Item(Item.Properties properties) {
        maxDamage = properties.maxDamage;
        maxStackSize = properties.maxStackSize;
        fireResistant = properties.fireResistant;
        food = properties.food;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.m_5776_());
    }

    /**
     * Only applies effects and shrinks by one; Minecraft also restores hunger and leaves the stack
     * whole for creative players.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) {
            food.effects.forEach((effect, chance) -> {
                if (level.f_46441_.m_188501_() < chance) {
                    entity.effects.add(effect.get());
                }
            });
            stack.m_41774_(1);
        }
        return stack;
    }

    public boolean m_5812_(ItemStack stack) {
        return stack.m_41793_();
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        return ForgeRegistries.nameOf(ForgeRegistries.ITEMS, this);
    }

    public static class Properties {
        private int maxDamage;
        private int maxStackSize = 64;
        private boolean fireResistant;
        private FoodProperties food;

        public Properties m_41503_(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        /**
         * No check against a durability already set; Minecraft throws when an item has both.
         */
        public Properties m_41487_(int stackSize) {
            maxStackSize = stackSize;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
