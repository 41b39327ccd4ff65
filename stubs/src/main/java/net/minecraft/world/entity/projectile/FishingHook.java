// Stand-in for the host's FishingHook: reeling in draws a catch and posts ItemFishedEvent.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemFishedEvent;

public class FishingHook extends Entity {
    private static final Item[] CATCHES = {Items.f_42526_, Items.f_42526_, Items.f_42527_, Items.f_42500_, Items.f_42463_, Items.f_42398_};
    private final Player owner;
    public final int luck;
    public final int lureSpeed;

    public FishingHook(Player owner, Level level, int luck, int lureSpeed) {
        super(level);
        this.owner = owner;
        this.luck = luck;
        this.lureSpeed = lureSpeed;
        owner.f_36083_ = this;
    }

    public int m_37156_(ItemStack rod) {
        // Always catches from a fixed list, ignoring luck and bites, and fills the inventory
        // directly, unlike Minecraft's loot table and thrown items.
        List<ItemStack> drops = new ArrayList<>(List.of(new ItemStack(CATCHES[m_9236_().f_46441_.m_188503_(CATCHES.length)])));
        ItemFishedEvent event = new ItemFishedEvent(drops, owner);
        MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack drop : event.getDrops()) {
            if (!owner.m_150109_().m_36054_(drop)) {
                owner.m_36176_(drop, false);
            }
        }
        owner.f_36083_ = null;
        return 1;
    }
}
