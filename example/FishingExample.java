// Plays the host's part on the stand-in in stubs/: loads the mod with the working folder as the game folder, then fishes.
// Arguments: [rod name, default star_fishing_rod] [casts, default 10] [rain]
import com.example.fishingenhancementmod.ModItems;
import com.example.fishingenhancementmod.fishing.FishingEvents;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Waits for a frenzy, casts and reels in repeatedly while printing each cast's net change, counts
 * the frenzy's cod rewards, then crafts a star rod and eats both fish, asserting nothing.
 */
public class FishingExample {
    public static void main(String[] args) throws Exception {
        // The mod's logger runs at debug level, so enableDebugLogging alone decides whether [FishingDebug] lines appear.
        System.setProperty("org.slf4j.simpleLogger.log.com.example.fishingenhancementmod", "debug");
        // Sends the logger to stdout instead of its default stderr, so log lines interleave with
        // the printed results.
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        ModLoader loader = ModLoader.load(Path.of(""));
        loader.tabs.forEach((tab, items) -> System.out.println("Tab " + tab + ": " + items));

        ServerLevel level = new ServerLevel(System.nanoTime());
        // Rain needs a third argument that is exactly rain; with fewer arguments it stays off.
        level.raining = args.length > 2 && args[2].equals("rain");
        // A single water block; the tests expect no frenzy to start without one.
        level.water.add(new BlockPos(2, -1, 0));
        ServerPlayer player = new ServerPlayer(level);
        // Only the mod's namespace is searched, so only its own items can be named.
        ItemStack rod = new ItemStack(ForgeRegistries.ITEMS.get("fishingenhancementmod:" + (args.length > 0 ? args[0] : "star_fishing_rod")));
        player.m_21008_(InteractionHand.MAIN_HAND, rod);
        List<Component> tooltip = new ArrayList<>();
        rod.m_41720_().m_7373_(rod, level, tooltip, null);
        System.out.println("Rod " + rod + ", raining " + level.raining + ", tooltip " + tooltip + ", glint " + rod.m_41720_().m_5812_(rod));

        // Ticks until a frenzy starts, giving up after 24000 ticks, for example when
        // frenzyStartChance is 0.
        int ticks = tickWhile(player, () -> !FishingEvents.isFrenzyActive(player));
        System.out.println("After " + ticks + " ticks: " + player.messages);
        // Cleared so the frenzy summary below starts with messages from the last tick loop, not
        // the start message.
        player.messages.clear();

        for (int cast = 1; cast <= (args.length > 1 ? Integer.parseInt(args[1]) : 10); cast++) {
            Map<String, Integer> added = new TreeMap<>();
            // Each count enters negated, then the counts after the cast are added, so 3 cod before
            // and 5 after leaves 2.
            held(player).forEach((item, count) -> added.put(item, -count));
            rod.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
            // The hook exists only between the two calls, so its lure and luck are read here.
            String hook = "lure " + player.f_36083_.lureSpeed + ", luck " + player.f_36083_.luck;
            // The second call reels in; the tests show this adds an item and wears the rod by 1.
            rod.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
            held(player).forEach((item, count) -> added.merge(item, count, Integer::sum));
            // Unchanged items are removed so only gains and losses print.
            added.values().removeIf(count -> count == 0);
            System.out.println("Cast " + cast + " (" + hook + ") added " + added);
        }

        // Cod held now, so the difference printed after the frenzy counts only its rewards.
        int cod = held(player).getOrDefault("minecraft:cod", 0);
        ticks = tickWhile(player, () -> FishingEvents.isFrenzyActive(player));
        System.out.println("Frenzy ran " + ticks + " more ticks: " + player.messages.get(0) + " ... " + player.messages.get(player.messages.size() - 1)
                + " (" + player.messages.size() + " messages), rewards " + (held(player).get("minecraft:cod") - cod) + " cod");

        ItemStack crafted = new ItemStack(ModItems.STAR_FISHING_ROD.get());
        // Posting the crafted event is what enchants the star rod.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, crafted));
        System.out.println("Crafted " + crafted);
        for (ItemStack fish : List.of(new ItemStack(ModItems.GOLD_FISH.get()), new ItemStack(ModItems.ENCHANTED_GOLD_FISH.get()))) {
            player.effects.clear();
            String eaten = "Ate " + fish.m_41720_() + " (glint " + fish.m_41720_().m_5812_(fish) + "): ";
            fish.m_41720_().m_5922_(fish, level, player);
            System.out.println(eaten + player.effects + ", Bakucho buff " + FishingEvents.getBakuchoBuffLevel(player) + ", frenzy " + FishingEvents.isFrenzyActive(player));
        }
        System.out.println("Inventory " + summary(player.m_150109_().items.stream()) + ", dropped at the feet " + summary(player.dropped.stream()));
        System.out.println("Rod damage " + rod.m_41773_() + " of " + rod.m_41720_().maxDamage);
    }

    /**
     * Posts START then END per pass and returns the passes run, at most 24000 and 0 if the
     * condition starts false.
     */
    private static int tickWhile(ServerPlayer player, BooleanSupplier condition) {
        int ticks = 0;
        for (; condition.getAsBoolean() && ticks < 24000; ticks++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        return ticks;
    }

    /**
     * Inventory and dropped stacks count together because a full inventory puts items at the feet.
     */
    private static Map<String, Integer> held(ServerPlayer player) {
        return summary(Stream.concat(player.m_150109_().items.stream(), player.dropped.stream()));
    }

    /**
     * Groups by item, adding enchantments when m_41793_ is true so differently enchanted books
     * count apart, and sums m_41613_ per key.
     */
    private static Map<String, Integer> summary(Stream<ItemStack> stacks) {
        return stacks.collect(Collectors.groupingBy(stack -> stack.m_41720_() + (stack.m_41793_() ? " " + stack.enchantments : ""),
                TreeMap::new, Collectors.summingInt(ItemStack::m_41613_)));
    }
}
