// Stand-in for the host's Player: keeps its action-bar messages and what it drops.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public FishingHook f_36083_;
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Only records the stack; Minecraft spawns it as an item entity in the world.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) {
        dropped.add(stack);
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }
}
