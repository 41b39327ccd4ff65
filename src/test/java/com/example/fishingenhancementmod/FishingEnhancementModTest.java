/*
 * Tests the mod by loading it into a temporary game folder and posting Forge events by hand. Each
 * test writes the config first, starting from NO_CHANCES and overriding only the settings it
 * names, then load starts the mod on that folder; rewriting with configure and calling reload
 * changes settings mid-test. Helpers build a player in a fixed-seed server level, tick it, fire a
 * catch and count items in the inventory and at the feet together.
 */
package com.example.fishingenhancementmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.fishingenhancementmod.fishing.EnhancedFishingRodItem;
import com.example.fishingenhancementmod.fishing.FishingEvents;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FishingEnhancementModTest {
    /** Every chance is off unless a test turns it on. */
    private static final String[] NO_CHANCES = {"frenzyStartChance = 0.0", "extraFishRollSuccessChance = 0.0", "oreDropChance = 0.0",
            "netherStarDropChance = 0.0", "bookDropChance = 0.0", "goldFishDropChance = 0.0", "enchantedGoldFishDropChance = 0.0"};

    /**
     * JUnit gives each test its own empty folder, so a config file from one test is never read by
     * another.
     */
    @TempDir
    Path gameDir;

    private Path configure(String... settings) throws Exception {
        Map<String, String> lines = new LinkedHashMap<>();
        // Keys are the text before " = ", so a setting overrides the NO_CHANCES line with the same
        // key in its place: "oreDropChance = 1.0" replaces "oreDropChance = 0.0".
        Stream.concat(Stream.of(NO_CHANCES), Stream.of(settings)).forEach(line -> lines.put(line.split(" = ")[0], line));
        // The file is rewritten whole on each call, so a later configure followed by reload drops
        // any setting it does not name again.
        Path file = Files.createDirectories(gameDir.resolve("config")).resolve("fishingenhancementmod-common.toml");
        return Files.write(file, lines.values());
    }

    private ModLoader load(String... settings) throws Exception {
        configure(settings);
        return ModLoader.load(gameDir);
    }

    /**
     * The level seed is fixed at 7 and the water block sits at (3, -1, 2); a null rod equips
     * nothing.
     */
    private static ServerPlayer player(boolean nearWater, String rod) {
        ServerLevel level = new ServerLevel(7);
        if (nearWater) {
            level.water.add(new BlockPos(3, -1, 2));
        }
        ServerPlayer player = new ServerPlayer(level);
        if (rod != null) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.get("fishingenhancementmod:" + rod)));
        }
        return player;
    }

    private static void tick(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
    }

    /**
     * The drops go in a mutable ArrayList since the tests expect the catch to be swapped in place;
     * the first drop is returned afterwards so the swap can be checked.
     */
    private static Item fish(Player player, Item caught) {
        ItemFishedEvent event = new ItemFishedEvent(new ArrayList<>(List.of(new ItemStack(caught))), player);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getDrops().get(0).m_41720_();
    }

    /**
     * Inventory and dropped stacks are counted together, summing m_41613_ over stacks matching any
     * of the given items.
     */
    private static int count(Player player, Item... items) {
        return Stream.concat(player.m_150109_().items.stream(), player.dropped.stream())
                .filter(stack -> Stream.of(items).anyMatch(stack::m_150930_)).mapToInt(ItemStack::m_41613_).sum();
    }

    private static int ores(Player player) {
        return count(player, Items.f_42416_, Items.f_42417_, Items.f_42415_, Items.f_42451_, Items.f_42534_);
    }

    @Test
    void loadRegistersItemsAndFishingRodEnchantmentsAndLoadsConfig() throws Exception {
        // Only the minimum delay is set, so the maximum keeps its default 600.
        load("minCheckDelayTicks = 50");
        // Expected in the order the registry returns them; substring(22) removes the 22-character
        // prefix fishingenhancementmod:.
        assertEquals(List.of("iron_fishing_rod", "gold_fishing_rod", "diamond_fishing_rod", "netherite_fishing_rod", "star_fishing_rod", "gold_fish",
                "enchanted_gold_fish"), ForgeRegistries.ITEMS.keySet().stream().filter(key -> key.startsWith("fishingenhancementmod:")).map(key -> key.substring(22)).toList());
        assertEquals(List.of(50, 600), List.of(Config.minCheckDelayTicks, Config.maxCheckDelayTicks));
        Enchantment bakucho = ForgeRegistries.ENCHANTMENTS.get("fishingenhancementmod:bakucho");
        Enchantment oreFishing = ForgeRegistries.ENCHANTMENTS.get("fishingenhancementmod:ore_fishing");
        // The 4 and 3 are the constructor arguments from ModEnchantments.
        assertEquals(List.of(4, 3), List.of(bakucho.m_6586_(), oreFishing.m_6586_()));
        assertTrue(bakucho.f_44672_ == EnchantmentCategory.FISHING_ROD && oreFishing.f_44672_ == EnchantmentCategory.FISHING_ROD);
    }

    @Test
    void configIsWrittenWithDefaultsAndEveryReloadSwapsAndCaps() throws Exception {
        // Nothing was written yet, so loading must create the file with its comments and defaults,
        // including a frenzyStartChance of 0.18.
        ModLoader loader = ModLoader.load(gameDir);
        assertTrue(Files.readString(gameDir.resolve("config/fishingenhancementmod-common.toml")).contains("#Minimum interval (ticks) between frenzy checks\nminCheckDelayTicks = 200"));
        assertEquals(0.18, Config.frenzyStartChance);
        // Every min is set above its max, and the two ore book ratios add up to more than 1.
        configure("minCheckDelayTicks = 900", "maxCheckDelayTicks = 300", "minFrenzyDurationTicks = 4000", "maxFrenzyDurationTicks = 100",
                "frenzyRewardMinItems = 9", "frenzyRewardMaxItems = 3", "oreBookLevel3Ratio = 0.9", "oreBookLevel2Ratio = 0.25");
        loader.reload();
        // Each swapped pair is expected back in order, e.g. 900 and 300 become min 300 and max
        // 900.
        assertEquals(List.of(300, 900, 100, 4000, 3, 9), List.of(Config.minCheckDelayTicks, Config.maxCheckDelayTicks,
                Config.minFrenzyDurationTicks, Config.maxFrenzyDurationTicks, Config.frenzyRewardMinItems, Config.frenzyRewardMaxItems));
        // Level 2 gets only what level 3 leaves: 1.0 - 0.9 = 0.1 instead of 0.25, compared with a
        // tolerance for floating-point error.
        assertEquals(0.1, Config.oreBookLevel2Ratio, 1e-9);
        // The rewritten file starts from NO_CHANCES, so the reload brings the chance down from
        // 0.18 to 0.
        assertEquals(0.0, Config.frenzyStartChance);
    }

    @Test
    void creativeTabsHoldTheRodsAndTheFish() throws Exception {
        ModLoader loader = load();
        assertEquals(List.of(ModItems.IRON_FISHING_ROD.get(), ModItems.GOLD_FISHING_ROD.get(), ModItems.DIAMOND_FISHING_ROD.get(),
                ModItems.NETHERITE_FISHING_ROD.get(), ModItems.STAR_FISHING_ROD.get()), loader.tabs.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(ModItems.GOLD_FISH.get(), ModItems.ENCHANTED_GOLD_FISH.get()), loader.tabs.get(CreativeModeTabs.f_256839_));
    }

    @Test
    void rodsHaveTheirPropertiesAndAFrenzyCastAddsLureAndLuck() throws Exception {
        load();
        List<EnhancedFishingRodItem> rods = Stream.of("iron", "gold", "diamond", "netherite", "star")
                .map(rod -> (EnhancedFishingRodItem) ForgeRegistries.ITEMS.get("fishingenhancementmod:" + rod + "_fishing_rod")).toList();
        assertEquals("[128, 32, 192, 384, 512][false, false, false, true, true]",
                "" + rods.stream().map(rod -> rod.maxDamage).toList() + rods.stream().map(rod -> rod.fireResistant).toList());
        assertTrue(rods.get(4).m_5812_(new ItemStack(rods.get(4))) && !rods.get(0).m_5812_(new ItemStack(rods.get(0))));
        List<Component> tooltip = new ArrayList<>();
        rods.get(4).m_7373_(new ItemStack(rods.get(4)), null, tooltip, null);
        // Component's toString prints just the key here, so the first line compares as plain text.
        assertEquals(List.of(3, "tooltip.fishingenhancementmod.star_fishing_rod.1"), List.of(tooltip.size(), tooltip.get(0).toString()));

        ServerPlayer player = player(true, "iron_fishing_rod");
        ItemStack rod = player.m_21205_();
        // With f_44954_ at level 1 the cast below is expected to give lure 1 and luck 0.
        rod.m_41663_(Enchantments.f_44954_, 1);
        Level level = player.m_9236_();
        rod.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(1, 0), List.of(player.f_36083_.lureSpeed, player.f_36083_.luck));
        // This second call reels in: the hook is cleared, the rod takes 1 damage and the inventory
        // gains one item.
        rod.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertNull(player.f_36083_);
        assertEquals(List.of(1, 1), List.of(rod.m_41773_(), player.m_150109_().items.size()));
        // With a frenzy active the same stack casts with lure 3 and luck 1, so the frenzy adds 2
        // and 1.
        FishingEvents.activateFrenzy(player, 100);
        rod.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(3, 1), List.of(player.f_36083_.lureSpeed, player.f_36083_.luck));
        assertTrue(level.entities.contains(player.f_36083_) && level.sounds.contains(SoundEvents.f_11941_));
    }

    @Test
    void frenzyStartsCountsDownRewardsAndEnds() throws Exception {
        // Fixed timings: the first check falls on tick 20, the frenzy lasts 40 ticks, and every 10
        // ticks it gives exactly 2 items.
        load("frenzyStartChance = 1.0", "minCheckDelayTicks = 20", "maxCheckDelayTicks = 20", "minFrenzyDurationTicks = 40",
                "maxFrenzyDurationTicks = 40", "frenzyRewardIntervalTicks = 10", "frenzyRewardMinItems = 2", "frenzyRewardMaxItems = 2");
        ServerPlayer player = player(true, null);
        tick(player, 19);
        assertFalse(FishingEvents.isFrenzyActive(player));
        tick(player, 1);
        assertTrue(FishingEvents.isFrenzyActive(player) && player.m_284548_().sounds.contains(SoundEvents.f_11767_));
        assertFalse(player.m_284548_().particles.isEmpty());
        // A check every 20 ticks would restart this 40-tick frenzy if checks ran during it.
        tick(player, 40);
        assertFalse(FishingEvents.isFrenzyActive(player));
        // Four rewards are expected but only two frenzy_active messages, each with the argument 1.
        assertEquals("[message.fishingenhancementmod.frenzy_start, message.fishingenhancementmod.frenzy_active[1], "
                + "message.fishingenhancementmod.frenzy_active[1], message.fishingenhancementmod.frenzy_end]", player.messages.toString());
        assertTrue(player.m_284548_().sounds.contains(SoundEvents.f_11699_));
        // 40 ticks with a reward every 10 gives 4 rewards of 2, so 8 items.
        assertEquals(8, count(player, Items.f_42526_));
    }

    @Test
    void frenzyNeedsWaterAndRainRaisesItsChance() throws Exception {
        // 0.1 times the rain multiplier 10 makes the chance 1.0 while raining, so only the water
        // decides the outcome.
        load("frenzyStartChance = 0.1", "rainFrenzyChanceMultiplier = 10.0", "minCheckDelayTicks = 20", "maxCheckDelayTicks = 20");
        for (boolean nearWater : new boolean[]{false, true}) {
            ServerPlayer player = player(nearWater, null);
            player.m_284548_().raining = true;
            tick(player, 20);
            assertEquals(nearWater, FishingEvents.isFrenzyActive(player));
        }
    }

    @Test
    void catchUsesMainHandRodFirstAndGivesBonusDrops() throws Exception {
        load("extraFishRollSuccessChance = 1.0", "goldFishDropChance = 1.0", "bookDropChance = 1.0");
        ServerPlayer offhandOnly = player(true, null);
        // Only the off hand holds a rod, and the catch is still expected to be handled with it.
        offhandOnly.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.DIAMOND_FISHING_ROD.get()));
        // The caught f_42500_ is expected to come back as f_42526_ or f_42527_.
        Item replaced = fish(offhandOnly, Items.f_42500_);
        assertTrue(replaced == Items.f_42526_ || replaced == Items.f_42527_);
        assertTrue(count(offhandOnly, Items.f_42526_) >= 1);
        // Chances of 1.0 give exactly one gold fish and one f_42690_.
        assertEquals(List.of(1, 1), List.of(count(offhandOnly, ModItems.GOLD_FISH.get()), count(offhandOnly, Items.f_42690_)));

        ServerPlayer both = player(true, "iron_fishing_rod");
        both.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.DIAMOND_FISHING_ROD.get()));
        // With a rod in each hand the main-hand iron rod wins and the catch comes back unchanged.
        assertEquals(Items.f_42500_, fish(both, Items.f_42500_));
    }

    @Test
    void bakuchoMultipliesExtraFishWithStarRodAndBuffFallbacks() throws Exception {
        load("extraFishRollSuccessChance = 1.0", "rainFishingMultiplier = 2.0");
        // The gold rod's 4.0 times Bakucho I, II, III, IV (buff over I) and rain 2.0, less the catch itself.
        assertEquals(List.of(3, 5, 7, 11, 19, 7), List.of(extraCod("gold", 0, false, false), extraCod("gold", 1, false, false),
                extraCod("gold", 2, false, false), extraCod("gold", 3, false, false), extraCod("gold", 1, true, false), extraCod("gold", 0, false, true)));
        // The star rod's 2.25 counts as Bakucho IV (11.25) unless it has a level of its own (I: 3.375).
        assertTrue(List.of(10, 11).contains(extraCod("star", 0, false, false)));
        assertTrue(List.of(2, 3).contains(extraCod("star", 1, false, false)));
    }

    /**
     * fish() never puts the catch itself in the inventory, so the f_42526_ counted here are only
     * the extras the handler adds.
     */
    private static int extraCod(String rod, int bakucho, boolean buff, boolean rain) {
        ServerPlayer player = player(true, rod + "_fishing_rod");
        if (bakucho > 0) {
            player.m_21205_().m_41663_(ModEnchantments.BAKUCHO.get(), bakucho);
        }
        if (buff) {
            FishingEvents.activateBakuchoBuff(player, 100);
        }
        player.m_284548_().raining = rain;
        fish(player, Items.f_42500_);
        return count(player, Items.f_42526_);
    }

    @Test
    void oreFishingLevelsAndMultipliersDecideOresOrANetherStar() throws Exception {
        ModLoader loader = load("oreDropChance = 0.5", "frenzyOreChanceMultiplier = 2.0", "oreFishingLv2GlobalMultiplier = 2.0");
        ServerPlayer levelOne = player(true, "iron_fishing_rod");
        levelOne.m_21205_().m_41663_(ModEnchantments.ORE_FISHING.get(), 1);
        FishingEvents.activateFrenzy(levelOne, 100);
        fish(levelOne, Items.f_42526_);
        ServerPlayer starRod = player(true, "star_fishing_rod");
        fish(starRod, Items.f_42526_);
        assertEquals(1, ores(levelOne));
        assertTrue(ores(starRod) >= 2 && ores(starRod) <= 4);

        // netherStarDropChance 0.25 times both 2.0 multipliers comes to 1.0, and the star rod is
        // expected to give one f_42686_ and no ores.
        configure("oreDropChance = 1.0", "netherStarDropChance = 0.25", "oreFishingLv2GlobalMultiplier = 2.0", "oreFishingLv3NetherStarExtraMultiplier = 2.0");
        loader.reload();
        ServerPlayer lucky = player(true, "star_fishing_rod");
        fish(lucky, Items.f_42526_);
        assertEquals(List.of(1, 0), List.of(count(lucky, Items.f_42686_), ores(lucky)));
    }

    @Test
    void enchantmentBooksFollowTheirRatios() throws Exception {
        // Both Bakucho ratios at 1.0 are expected to make the book Bakucho IV.
        ModLoader loader = load("bookDropChance = 1.0", "bakuchoBookRatio = 1.0", "bakuchoIvBookRatio = 1.0");
        assertEquals("{fishingenhancementmod:bakucho=4}", fishedBook());
        // Each row gives the level 3 ratio, the level 2 ratio and the expected Ore Fishing level;
        // with both at 0 the book is level I.
        for (String[] ratios : new String[][]{{"1.0", "0.0", "3"}, {"0.0", "1.0", "2"}, {"0.0", "0.0", "1"}}) {
            // bakuchoBookRatio 0.0 makes every book an Ore Fishing one.
            configure("bookDropChance = 1.0", "bakuchoBookRatio = 0.0", "oreBookLevel3Ratio = " + ratios[0], "oreBookLevel2Ratio = " + ratios[1]);
            loader.reload();
            assertEquals("{fishingenhancementmod:ore_fishing=" + ratios[2] + "}", fishedBook());
        }
    }

    /**
     * With only bookDropChance on, the first inventory stack is the book.
     */
    private static String fishedBook() {
        ServerPlayer player = player(true, "iron_fishing_rod");
        fish(player, Items.f_42526_);
        return player.m_150109_().items.get(0).enchantments.toString();
    }

    @Test
    void fullInventoryDropsAtTheFeetAndNothingHappensWithoutARodOrOnTheClient() throws Exception {
        load("extraFishRollSuccessChance = 1.0", "goldFishDropChance = 1.0", "frenzyStartChance = 1.0", "minCheckDelayTicks = 20", "maxCheckDelayTicks = 20");
        ServerPlayer full = player(true, "gold_fishing_rod");
        // 36 stacks of 64 fill the inventory, as the asserted size of 36 shows, so the catch's
        // bonus items are expected as four stacks at the feet.
        for (int i = 0; i < 36; i++) {
            full.m_150109_().m_36054_(new ItemStack(Items.f_42398_, 64));
        }
        fish(full, Items.f_42500_);
        assertEquals(List.of(36, 4), List.of(full.m_150109_().items.size(), full.dropped.size()));

        // With no rod the catch is expected to add nothing.
        ServerPlayer noRod = player(true, null);
        fish(noRod, Items.f_42500_);
        assertTrue(noRod.m_150109_().items.isEmpty());
        // The Level built with true as first argument, with water and frenzyStartChance 1.0, is
        // ticked up to the check on tick 20 and is expected to send no messages.
        Level clientLevel = new Level(true, 7);
        clientLevel.water.add(new BlockPos(1, 0, 0));
        Player client = new Player(clientLevel);
        tick(client, 20);
        assertTrue(client.messages.isEmpty());
    }

    @Test
    void craftingTheStarRodEnchantsIt() throws Exception {
        load();
        ItemStack star = new ItemStack(ModItems.STAR_FISHING_ROD.get());
        ItemStack iron = new ItemStack(ModItems.IRON_FISHING_ROD.get());
        // Only the star rod is expected to be enchanted by the crafted event; the iron rod stays
        // unenchanted.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player(true, null), star));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player(true, null), iron));
        assertEquals("{fishingenhancementmod:bakucho=4, fishingenhancementmod:ore_fishing=3, minecraft:mending=1}", star.enchantments.toString());
        assertFalse(iron.m_41793_());
    }

    @Test
    void eatingGoldFishGivesEffectsBuffAndFrenzy() throws Exception {
        load();
        ServerPlayer player = player(true, null);
        ItemStack fish = new ItemStack(ModItems.GOLD_FISH.get(), 2);
        // Eating one of two gold fish should leave one and give three effects and a Bakucho buff
        // of 4, but no frenzy and no glint.
        fish.m_41720_().m_5922_(fish, player.m_9236_(), player);
        assertEquals(List.of(3, 1, 4), List.of(player.effects.size(), fish.m_41613_(), FishingEvents.getBakuchoBuffLevel(player)));
        assertFalse(FishingEvents.isFrenzyActive(player) || fish.m_41720_().m_5812_(fish));

        ServerPlayer other = player(true, null);
        ItemStack enchanted = new ItemStack(ModItems.ENCHANTED_GOLD_FISH.get());
        // The enchanted fish is expected to give four effects, among them f_19617_ with 2400 and
        // 3, the same buff level, a frenzy and a glint.
        enchanted.m_41720_().m_5922_(enchanted, other.m_9236_(), other);
        assertEquals(List.of(4, 4), List.of(other.effects.size(), FishingEvents.getBakuchoBuffLevel(other)));
        assertTrue(other.effects.contains(new MobEffectInstance(MobEffects.f_19617_, 2400, 3)));
        assertTrue(FishingEvents.isFrenzyActive(other) && enchanted.m_41720_().m_5812_(enchanted));
    }

    @Test
    void debugLinesFollowTheSetting() throws Exception {
        PrintStream err = System.err;
        // System.err is swapped for a buffer and put back in finally, so later tests print as
        // usual.
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            ModLoader loader = load("enableDebugLogging = false");
            fish(player(true, "iron_fishing_rod"), Items.f_42526_);
            assertFalse(captured.toString().contains("[FishingDebug]"));
            // Rewriting with enableDebugLogging on and reloading is what makes the next catch log
            // a [FishingDebug] Catch roll line.
            configure("enableDebugLogging = true");
            loader.reload();
            fish(player(true, "iron_fishing_rod"), Items.f_42526_);
            assertTrue(captured.toString().contains("[FishingDebug] Catch roll player="));
        } finally {
            System.setErr(err);
        }
    }
}
