// Stand-in for the host's Items: each one registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Every entry is a plain Item or rod here; Minecraft gives boots, potions and books their own
     * classes.
     */
    public static final Item f_42094_ = register("lily_pad");
    public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties().m_41503_(65)));
    public static final Item f_42454_ = register("leather");
    public static final Item f_42500_ = register("bone");
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42401_ = register("string");
    public static final Item f_42523_ = register("fishing_rod", new FishingRodItem(new Item.Properties().m_41503_(64)));
    public static final Item f_42399_ = register("bowl");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42532_ = register("ink_sac");
    public static final Item f_42109_ = register("tripwire_hook");
    public static final Item f_42583_ = register("rotten_flesh");
    /**
     * Cod and salmon carry no food here, unlike Minecraft.
     */
    public static final Item f_42526_ = register("cod");
    public static final Item f_42527_ = register("salmon");
    public static final Item f_42686_ = register("nether_star");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42690_ = register("enchanted_book", new Item(new Item.Properties().m_41487_(1)));

    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.put("minecraft:" + name, item);
        return item;
    }
}
