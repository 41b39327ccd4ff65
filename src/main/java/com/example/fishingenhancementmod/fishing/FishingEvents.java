/*
 * Adds server-side fishing bonuses and a timed per-player "frenzy" state through Forge event
 * handlers that share three static maps keyed by player UUID. Each player tick counts down a buff
 * timer and either runs an active frenzy (periodic rewards, status messages, end effects) or
 * counts down a randomized check delay that may start a frenzy near the target fluid. Each fished
 * catch from a held FishingRodItem can have its junk replaced, then adds extra catches, ore,
 * special fish and enchanted books, with chances raised by rain, frenzy state and bakucho level.
 * Other classes start the buff or a frenzy through the public activate methods and read bonuses
 * through the public getters.
 */
package com.example.fishingenhancementmod.fishing;

import com.example.fishingenhancementmod.Config;
import com.example.fishingenhancementmod.FishingEnhancementMod;
import com.example.fishingenhancementmod.ModEnchantments;
import com.example.fishingenhancementmod.ModItems;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = FishingEnhancementMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FishingEvents {
    /**
     * Drops whose item is in this set are swapped out by replaceJunkDrops for the three junk-free
     * rods. Set.of throws at class initialization if two entries are the same item.
     */
    private static final Set<Item> JUNK_FISHING_ITEMS = Set.of(
            Items.f_42094_, Items.f_42463_, Items.f_42454_, Items.f_42500_,
            Items.f_42589_, Items.f_42401_, Items.f_42523_, Items.f_42399_,
            Items.f_42398_, Items.f_42532_, Items.f_42109_, Items.f_42583_
    );
    /**
     * Ticks left until the next frenzy roll. A missing entry makes onPlayerTick start from a fresh
     * random delay.
     */
    private static final Map<UUID, Integer> EVENT_CHECK_COOLDOWN = new HashMap<>();
    /**
     * Frenzy ticks left; any value above zero is what every frenzy getter treats as active.
     */
    private static final Map<UUID, Integer> FRENZY_TIME_LEFT = new HashMap<>();
    /**
     * Buff ticks left; above zero, getBakuchoBuffLevel reports level 4.
     */
    private static final Map<UUID, Integer> BAKUCHO_BUFF_TIME_LEFT = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on the server side passes, so each timer moves once per tick and only
        // for server players.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_() || !(event.player instanceof ServerPlayer player)) {
            return;
        }
        UUID id = player.m_20148_();
        ServerLevel level = player.m_284548_();
        RandomSource random = level.f_46441_;
        // The buff counts down on every tick, whether or not a frenzy is running; at zero the
        // stored 0 reads as inactive.
        int bakuchoBuffLeft = BAKUCHO_BUFF_TIME_LEFT.getOrDefault(id, 0);
        if (bakuchoBuffLeft > 0) {
            bakuchoBuffLeft--;
            BAKUCHO_BUFF_TIME_LEFT.put(id, bakuchoBuffLeft);
        }
        int frenzyLeft = FRENZY_TIME_LEFT.getOrDefault(id, 0);
        if (frenzyLeft > 0) {
            frenzyLeft--;
            FRENZY_TIME_LEFT.put(id, frenzyLeft);
            // A reward fires whenever the remaining ticks are a multiple of the interval,
            // including the final tick. With an interval of 100 and a 250-tick frenzy, rewards
            // come at 200, 100 and 0 left. The interval must be non-zero, or the modulo throws.
            if (frenzyLeft % Config.frenzyRewardIntervalTicks == 0) {
                int rewardCount = randomBetween(random, Config.frenzyRewardMinItems, Config.frenzyRewardMaxItems);
                giveOrDrop(player, new ItemStack(Items.f_42526_, rewardCount));
                debug("Frenzy reward player={} count={}", player.m_6302_(), rewardCount);
            }
            // Once per 20 ticks the message and particles refresh. At 40 left it shows 2 seconds,
            // at 20 it shows 1, and at 0 the max() keeps it at 1 before the end message sent on
            // the same tick replaces it.
            if (frenzyLeft % 20 == 0) {
                int secondsLeft = Math.max(1, frenzyLeft / 20);
                player.m_5661_(Component.m_237110_("message.fishingenhancementmod.frenzy_active", secondsLeft), true);
                showFrenzyVisuals(level, player);
            }
            if (frenzyLeft == 0) {
                player.m_5661_(Component.m_237115_("message.fishingenhancementmod.frenzy_end"), true);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.PLAYERS, 0.6F, 0.8F);
            }
            // Returning here means the check cooldown is frozen while a frenzy runs, so a new
            // frenzy cannot be rolled on top of an active one.
            return;
        }
        // The default argument is computed on every call, so a random delay is drawn and the
        // level's random advanced even when a stored cooldown exists.
        int cooldown = EVENT_CHECK_COOLDOWN.getOrDefault(id, randomBetween(random, Config.minCheckDelayTicks, Config.maxCheckDelayTicks));
        cooldown--;
        // A fresh delay is stored before the roll, so the next check is scheduled whether or not
        // the frenzy starts.
        if (cooldown <= 0) {
            EVENT_CHECK_COOLDOWN.put(id, randomBetween(random, Config.minCheckDelayTicks, Config.maxCheckDelayTicks));
            float frenzyChance = (float) Config.frenzyStartChance;
            boolean raining = isRainingForFishing(player);
            if (raining) {
                // Rain scales the chance and clamps it: 0.1 with a multiplier of 2 becomes 0.2,
                // while 0.6 becomes 1.2 and is clamped to 1.0, a sure start near the fluid.
                frenzyChance = clampChance((float) (frenzyChance * Config.rainFrenzyChanceMultiplier));
                debug("Rain frenzy bonus active player={} chance={}", player.m_6302_(), frenzyChance);
            }
            boolean nearWater = isNearNaturalWater(player);
            float roll = random.m_188501_();
            debug("Frenzy check player={} nearWater={} raining={} roll={} chance={}", player.m_6302_(), nearWater, raining, roll, frenzyChance);
            // The roll is drawn even when the player is not near the fluid; both conditions are
            // needed to start.
            if (nearWater && roll < frenzyChance) {
                int frenzyDuration = randomBetween(random, Config.minFrenzyDurationTicks, Config.maxFrenzyDurationTicks);
                FRENZY_TIME_LEFT.put(id, frenzyDuration);
                player.m_5661_(Component.m_237115_("message.fishingenhancementmod.frenzy_start"), true);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11767_, SoundSource.PLAYERS, 0.7F, 1.0F);
                showFrenzyVisuals(level, player);
                debug("Frenzy started player={} durationTicks={} chance={}", player.m_6302_(), frenzyDuration, frenzyChance);
            }
        } else {
            // Only a cooldown still above zero is written back, so the expiry branch always
            // replaces it with a new delay.
            EVENT_CHECK_COOLDOWN.put(id, cooldown);
        }
    }

    @SubscribeEvent
    public static void onItemFished(ItemFishedEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // The main hand is checked first, then the off hand; if neither holds a FishingRodItem,
        // the catch gets no bonus of any kind from this handler.
        ItemStack rod = player.m_21205_();
        if (!(rod.m_41720_() instanceof FishingRodItem)) {
            rod = player.m_21206_();
            if (!(rod.m_41720_() instanceof FishingRodItem)) {
                return;
            }
        }
        RandomSource random = player.m_217043_();
        // Junk is replaced in the event's own drop list before any bonus items are added.
        if (isJunkFreeRod(rod)) {
            replaceJunkDrops(event, player, random, rod);
        }
        double multiplier = getTotalFishingMultiplier(rod, player);
        if (isRainingForFishing(player)) {
            multiplier *= Config.rainFishingMultiplier;
            debug("Rain fishing bonus active player={} multiplier={}", player.m_6302_(), multiplier);
        }
        // Whole part of the bonus gives guaranteed rolls, the fraction gives one more roll by chance
        double bonusRolls = Math.max(0.0, multiplier - 1.0);
        // For example, a multiplier of 2.5 gives bonus 1.5: one guaranteed roll and a 50% chance
        // of a second. A multiplier of 1.0 or less gives no extra rolls.
        int guaranteedRolls = (int) Math.floor(bonusRolls);
        double fractionalRoll = bonusRolls - guaranteedRolls;
        int extraFishRolls = guaranteedRolls;
        if (fractionalRoll > 0.0 && random.m_188500_() < fractionalRoll) {
            extraFishRolls++;
        }
        int actualExtra = 0;
        // Each roll still succeeds only with extraFishRollSuccessChance. Successful fish go
        // straight to the player, not into the event drops, so dropsNow in the log excludes them.
        for (int i = 0; i < extraFishRolls; i++) {
            if (random.m_188501_() < Config.extraFishRollSuccessChance) {
                ItemStack fish = new ItemStack(Items.f_42526_);
                if (!player.m_150109_().m_36054_(fish)) {
                    player.m_36176_(fish, false);
                }
                actualExtra++;
            }
        }
        debug("Catch roll player={} baseMultiplier={} extraRolls={} actualExtra={} dropsNow={}", player.m_6302_(), multiplier, extraFishRolls, actualExtra, event.getDrops().size());
        // Ore needs an effective ore fishing level above zero; an active frenzy raises its
        // chances.
        int oreLevel = getEffectiveOreFishingLevel(rod);
        if (oreLevel > 0) {
            maybeDropOre(event, player, random, oreLevel, isFrenzyActive(player));
        }
        // Special fish and book rolls apply to every catch with a rod, regardless of its
        // enchantments.
        maybeDropSpecialFish(player, random);
        maybeDropEnchantmentBook(event, player, random);
    }

    @SubscribeEvent
    public static void onCrafted(PlayerEvent.ItemCraftedEvent event) {
        ItemStack crafted = event.getCrafting();
        if (!crafted.m_150930_(ModItems.STAR_FISHING_ROD.get())) {
            return;
        }
        // The crafted stack gets bakucho 4, ore fishing 3 and one vanilla enchantment at level 1;
        // other crafted items are left alone.
        crafted.m_41663_(ModEnchantments.BAKUCHO.get(), 4);
        crafted.m_41663_(ModEnchantments.ORE_FISHING.get(), 3);
        crafted.m_41663_(Enchantments.f_44962_, 1);
        debug("Star rod crafted with defaults player={} bakucho=4 oreFishing=3 mending=1", event.getEntity().m_6302_());
    }

    private static void maybeDropEnchantmentBook(ItemFishedEvent event, ServerPlayer player, RandomSource random) {
        // The gate uses a strict greater-than, so a roll exactly equal to bookDropChance still
        // drops a book.
        if (random.m_188501_() > Config.bookDropChance) {
            return;
        }
        boolean bakucho = random.m_188501_() < Config.bakuchoBookRatio;
        ItemStack book;
        if (bakucho) {
            // Level 4 comes from the bakuchoIvBookRatio check; otherwise the level is a bounded
            // random draw plus one.
            int level = random.m_188501_() < Config.bakuchoIvBookRatio ? 4 : random.m_188503_(3) + 1;
            book = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.BAKUCHO.get(), level));
            debug("Book drop player={} enchant=bakucho level={}", player.m_6302_(), level);
        } else {
            int oreBookLevel = rollOreFishingBookLevel(random);
            book = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.ORE_FISHING.get(), oreBookLevel));
            debug("Book drop player={} enchant=ore_fishing level={}", player.m_6302_(), oreBookLevel);
        }
        giveOrDrop(player, book);
    }

    private static void maybeDropOre(ItemFishedEvent event, ServerPlayer player, RandomSource random, int oreLevel, boolean frenzyActive) {
        // The level 2 multiplier applies to every level from 2 up, and the nether-star extra only
        // from level 3. For example, a base of 0.01 at level 3 with multipliers of 2, 3 and a
        // frenzy multiplier of 2 gives 0.01 × 2 × 3 × 2 = 0.12.
        float oreChanceMultiplier = oreLevel >= 2 ? (float) Config.oreFishingLv2GlobalMultiplier : 1.0F;
        float netherStarExtraMultiplier = oreLevel >= 3 ? (float) Config.oreFishingLv3NetherStarExtraMultiplier : 1.0F;
        float frenzyMultiplier = frenzyActive ? (float) Config.frenzyOreChanceMultiplier : 1.0F;
        float netherStarChance = clampChance((float) (Config.netherStarDropChance * oreChanceMultiplier * netherStarExtraMultiplier * frenzyMultiplier));
        if (random.m_188501_() < netherStarChance) {
            giveOrDrop(player, new ItemStack(Items.f_42686_));
            debug("Ore fishing drop player={} item=nether_star oreLevel={} frenzy={} chance={}", player.m_6302_(), oreLevel, frenzyActive, netherStarChance);
            // Returning after a nether star means a catch yields either a star or ores, never
            // both.
            return;
        }
        // The ore chance leaves out the nether-star extra multiplier but keeps the level and
        // frenzy factors.
        float oreChance = clampChance((float) (Config.oreDropChance * oreChanceMultiplier * frenzyMultiplier));
        if (random.m_188501_() > oreChance) {
            return;
        }
        int dropCount;
        // Level 1 gives one item, level 2 one or two, and level 3 and above use the default branch
        // for the largest counts.
        switch (oreLevel) {
            case 1:
                dropCount = 1;
                break;
            case 2:
                dropCount = 1 + random.m_188503_(2);
                break;
            default:
                dropCount = 2 + random.m_188503_(3);
                break;
        }
        for (int i = 0; i < dropCount; i++) {
            Item oreItem;
            // Each item is picked independently, so one drop can repeat the same ore; the default
            // branch takes draw 4 and any other value.
            switch (random.m_188503_(5)) {
                case 0:
                    oreItem = Items.f_42416_;
                    break;
                case 1:
                    oreItem = Items.f_42417_;
                    break;
                case 2:
                    oreItem = Items.f_42415_;
                    break;
                case 3:
                    oreItem = Items.f_42451_;
                    break;
                default:
                    oreItem = Items.f_42534_;
                    break;
            }
            giveOrDrop(player, new ItemStack(oreItem));
        }
        debug("Ore fishing drop player={} count={} oreLevel={} frenzy={} chance={}", player.m_6302_(), dropCount, oreLevel, frenzyActive, oreChance);
    }

    private static void giveOrDrop(ServerPlayer player, ItemStack stack) {
        // When the inventory insert reports failure, the same stack is handed to the player's
        // fallback call instead.
        if (!player.m_150109_().m_36054_(stack)) {
            player.m_36176_(stack, false);
        }
    }

    private static int rollOreFishingBookLevel(RandomSource random) {
        // Cumulative thresholds: with level 3 ratio 0.1 and level 2 ratio 0.3, a roll of 0.05
        // gives 3, 0.25 gives 2 and 0.5 gives 1. If the ratios sum to 1 or more, level 1 is never
        // returned.
        float roll = random.m_188501_();
        if (roll < Config.oreBookLevel3Ratio) {
            return 3;
        }
        if (roll < Config.oreBookLevel3Ratio + Config.oreBookLevel2Ratio) {
            return 2;
        }
        return 1;
    }

    private static float clampChance(float value) {
        // Keeps scaled chances in 0..1, so 1.2 becomes 1.0 and -0.1 becomes 0.0.
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    /**
     * The frenzy getters read the same map as isFrenzyActive; during a frenzy they return a lure
     * bonus of 2 and a luck bonus of 1, otherwise 0.
     */
    public static int getFrenzyLureBonus(ServerPlayer player) {
        return FRENZY_TIME_LEFT.getOrDefault(player.m_20148_(), 0) > 0 ? 2 : 0;
    }

    public static int getFrenzyLuckBonus(ServerPlayer player) {
        return FRENZY_TIME_LEFT.getOrDefault(player.m_20148_(), 0) > 0 ? 1 : 0;
    }

    public static boolean isFrenzyActive(ServerPlayer player) {
        return FRENZY_TIME_LEFT.getOrDefault(player.m_20148_(), 0) > 0;
    }

    private static void maybeDropSpecialFish(ServerPlayer player, RandomSource random) {
        float enchantedChance = clampChance((float) Config.enchantedGoldFishDropChance);
        // The enchanted fish is tried first and returns on success, so at most one special fish
        // drops per catch; the plain gold fish effectively drops with chance (1 − enchanted) ×
        // gold.
        if (random.m_188501_() < enchantedChance) {
            giveOrDrop(player, new ItemStack(ModItems.ENCHANTED_GOLD_FISH.get()));
            debug("Special fish drop player={} item=enchanted_gold_fish chance={}", player.m_6302_(), enchantedChance);
            return;
        }
        float goldChance = clampChance((float) Config.goldFishDropChance);
        if (random.m_188501_() < goldChance) {
            giveOrDrop(player, new ItemStack(ModItems.GOLD_FISH.get()));
            debug("Special fish drop player={} item=gold_fish chance={}", player.m_6302_(), goldChance);
        }
    }

    private static boolean isJunkFreeRod(ItemStack rod) {
        return rod.m_150930_(ModItems.DIAMOND_FISHING_ROD.get())
                || rod.m_150930_(ModItems.NETHERITE_FISHING_ROD.get())
                || rod.m_150930_(ModItems.STAR_FISHING_ROD.get());
    }

    /**
     * Replaces each matching drop in place by index, keeping its count with a floor of 1, with the
     * first item at 75% and the second at 25%.
     */
    private static void replaceJunkDrops(ItemFishedEvent event, ServerPlayer player, RandomSource random, ItemStack rod) {
        int replacedCount = 0;
        for (int i = 0; i < event.getDrops().size(); i++) {
            ItemStack drop = event.getDrops().get(i);
            if (JUNK_FISHING_ITEMS.contains(drop.m_41720_())) {
                Item replacement = random.m_188501_() < 0.75F ? Items.f_42526_ : Items.f_42527_;
                event.getDrops().set(i, new ItemStack(replacement, Math.max(1, drop.m_41613_())));
                replacedCount++;
            }
        }
        if (replacedCount > 0) {
            debug("Junk replaced player={} rod={} replacedCount={}", player.m_6302_(), rod.m_41720_(), replacedCount);
        }
    }

    /**
     * The rod's own multiplier and the bakucho multiplier multiply together. For example, an
     * enhanced rod with multiplier 1.5 at bakucho 3 gives 4.5. An active buff counts as level 4,
     * which maps to 5.0, even on an unenchanted rod.
     */
    private static double getTotalFishingMultiplier(ItemStack rod, ServerPlayer player) {
        double base = 1.0;
        if (rod.m_41720_() instanceof EnhancedFishingRodItem enhanced) {
            base *= enhanced.getFishingMultiplier();
        }
        int bakucho = Math.max(getEffectiveBakuchoLevel(rod), getBakuchoBuffLevel(player));
        if (bakucho > 0) {
            double bakuchoMultiplier;
            switch (bakucho) {
                case 1:
                    bakuchoMultiplier = 1.5;
                    break;
                case 2:
                    bakuchoMultiplier = 2.0;
                    break;
                case 3:
                    bakuchoMultiplier = 3.0;
                    break;
                default:
                    bakuchoMultiplier = 5.0;
                    break;
            }
            base *= bakuchoMultiplier;
        }
        return base;
    }

    private static int getEffectiveBakuchoLevel(ItemStack rod) {
        int level = EnchantmentHelper.m_44843_(ModEnchantments.BAKUCHO.get(), rod);
        // A star rod without the enchantment still counts as level 4.
        if (level == 0 && rod.m_150930_(ModItems.STAR_FISHING_ROD.get())) {
            return 4;
        }
        return level;
    }

    public static int getBakuchoBuffLevel(ServerPlayer player) {
        return BAKUCHO_BUFF_TIME_LEFT.getOrDefault(player.m_20148_(), 0) > 0 ? 4 : 0;
    }

    /**
     * Replaces any remaining buff time instead of adding to it, with a floor of 20 ticks; the log
     * shows the requested duration, not the stored one.
     */
    public static void activateBakuchoBuff(ServerPlayer player, int durationTicks) {
        BAKUCHO_BUFF_TIME_LEFT.put(player.m_20148_(), Math.max(20, durationTicks));
        debug("Bakucho buff activated player={} durationTicks={}", player.m_6302_(), durationTicks);
    }

    /**
     * Gives the same start message, sound and particles as a natural start. Calling it during a
     * frenzy resets the timer to the new duration.
     */
    public static void activateFrenzy(ServerPlayer player, int durationTicks) {
        int clamped = Math.max(20, durationTicks);
        FRENZY_TIME_LEFT.put(player.m_20148_(), clamped);
        player.m_5661_(Component.m_237115_("message.fishingenhancementmod.frenzy_start"), true);
        player.m_284548_().m_5594_(null, player.m_20183_(), SoundEvents.f_11767_, SoundSource.PLAYERS, 0.7F, 1.0F);
        showFrenzyVisuals(player.m_284548_(), player);
        debug("Frenzy forced player={} durationTicks={}", player.m_6302_(), clamped);
    }

    private static int getEffectiveOreFishingLevel(ItemStack rod) {
        int level = EnchantmentHelper.m_44843_(ModEnchantments.ORE_FISHING.get(), rod);
        // A star rod without the enchantment still counts as ore fishing level 3.
        if (level == 0 && rod.m_150930_(ModItems.STAR_FISHING_ROD.get())) {
            return 3;
        }
        return level;
    }

    private static boolean isNearNaturalWater(ServerPlayer player) {
        BlockPos origin = player.m_20183_();
        ServerLevel level = player.m_284548_();
        // Scans a 13×13×5 box of 845 positions around the player's block and stops at the first
        // position holding the target fluid, so the worst case is 845 fluid lookups per check.
        for (int dx = -6; dx <= 6; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                for (int dy = -2; dy <= 2; dy++) {
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    FluidState fluid = level.m_6425_(pos);
                    if (fluid.m_192917_(Fluids.f_76193_)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isRainingForFishing(ServerPlayer player) {
        // Tests the block above the player's position, not the player's own block.
        BlockPos rainPos = player.m_20183_().m_7494_();
        return player.m_284548_().m_46758_(rainPos);
    }

    private static int randomBetween(RandomSource random, int min, int max) {
        // min 3 and max 5 pass a bound of 3 to the draw and add 3. Max must not be below min, or
        // the bound drops to zero or less.
        return min + random.m_188503_(max - min + 1);
    }

    /**
     * Two particle bursts around the player's position, of 16 and 8 particles with small spreads.
     */
    private static void showFrenzyVisuals(ServerLevel level, ServerPlayer player) {
        level.m_8767_(ParticleTypes.f_123769_, player.m_20185_(), player.m_20186_() + 0.3, player.m_20189_(), 16, 0.7, 0.3, 0.7, 0.02);
        level.m_8767_(ParticleTypes.f_123795_, player.m_20185_(), player.m_20186_() + 0.2, player.m_20189_(), 8, 0.5, 0.2, 0.5, 0.01);
    }

    private static void debug(String message, Object... args) {
        // Messages pass only when the config flag is on and the logger accepts debug level, but
        // callers still evaluate their arguments either way.
        if (Config.enableDebugLogging) {
            FishingEnhancementMod.LOGGER.debug("[FishingDebug] " + message, args);
        }
    }
}
