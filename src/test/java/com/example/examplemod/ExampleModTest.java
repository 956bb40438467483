/*
 * Drives each mod item through the Start harness: a test feeds text commands and then checks
 * substrings of what the `show` command prints, or the result name that `interact` returns. A new
 * Start over a new server-side level is built before every test, so blocks, entities and cooldowns
 * from one test never reach the next. The last test swaps in a client-side level and checks that
 * the same uses leave everything as it was.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.Start;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job, then the branches the jobs rest on, played by the stand-in start's commands.
 */
class ExampleModTest {
    /**
     * Rebuilt before every test; a test may replace it, as the client test does.
     */
    private Start game;

    @BeforeEach
    void start() throws Exception {
        // ServerLevel passes client = false, so the items take their server branches.
        game = new Start(new ServerLevel(new MinecraftServer()));
    }

    /** Runs the commands and returns what `show` prints after them. */
    private String show(String... commands) {
        for (String command : commands) game.run(command);
        return game.run("show");
    }

    /**
     * Asserts that every part appears in text; the failure message is the whole text, so a failing
     * test prints what actually happened.
     */
    private static void has(String text, String... parts) {
        for (String part : parts) assertTrue(text.contains(part), text);
    }

    @Test
    void loadingRegistersItemsAndTab() {
        String items = "idk21:tnt_dupe idk21:echo_staff idk21:life_stealer idk21:cloud_walker idk21:life_sensor idk21:thorny_rose idk21:magnetic_mitt idk21:stone_turner";
        // Putting a newline and "item " before every id after the first turns the list into one
        // "item …" line per id; the tab and the f_256869_ line must list the same ids in the same
        // order.
        has(Start.loaded, "item " + items.replace(" ", "\nitem "), "creativetab.idk21.tnt_tab, icon idk21:magnetic_mitt 1000/1000, contents " + items, "f_256869_: " + items);
    }

    @Test
    void tntDupePrimesTntAtTheBlockLookedAt() {
        // With default yaw and pitch the player looks along +z from the eye at 0.5 65.62 0.5 (64
        // plus 1.62), so the ray meets the stone at 0 65 3 once z reaches 3.00.
        has(show("give tnt_dupe", "setblock 0 65 3 stone", "use"), "tnt_dupe 24/25, off empty, cooldown 20", "PrimedTnt at 0.50 65.62 3.00", "fuse 40");
    }

    @Test
    void tntDupeWithNothingHitPrimesTntInMidAir() {
        // With nothing in the way, the hit is the ray's end point, 5 blocks past the eye at z 0.5,
        // which gives 5.50.
        has(show("give tnt_dupe", "use"), "PrimedTnt at 0.50 65.62 5.50");
    }

    @Test
    void echoStaffLaunchesTheDiscAfterItsDelay() {
        // Five ticks after the use is too early, so no falling block exists yet.
        assertFalse(show("spawn mob 0.5 64 3.5", "give echo_staff", "useon 0 63 3", "tick 5").contains("Falling"));
        // show keeps ticking the same game, so this checks the state 55 ticks after the use.
        has(show("tick 50"), "echo_staff 49/50", "block 0 63 3 air", "3.50, motion 0.00 0.50 0.00, carries stone", "3.50, motion 0.00 0.85 0.00");
    }

    @Test
    void echoStaffSparesPlayerColumnUnbreakableFluidAndWielder() {
        String show = show("tp 1 64 0.5", "setblock 0 63 4 bedrock", "setblock 1 63 4 water", "give echo_staff", "useon 0 63 3", "tick 55");
        // Splitting on "Falling" gives one more piece than there are occurrences, so subtracting
        // one counts the falling blocks in the dump.
        assertEquals(78, show.split("Falling").length - 1, show);
        // The player stands at 1 64 0.5, and the block under them floors to 1 63 0; that block
        // must not be listed.
        assertFalse(show.contains("block 1 63 0"));
        has(show, "block 0 63 4 bedrock", "block 1 63 4 water");
        // Entity motion changes only when code sets it, so an exact 0 means the wielder was never
        // pushed up.
        assertEquals(0, game.player.m_20184_().f_82480_);
    }

    @Test
    void lifeStealerDrainsTheTarget() {
        has(show("spawn mob 0.5 64 2", "give life_stealer", "hurtby fall 6", "attack 2"), "health 18.0, food 18", "health 15.0");
    }

    @Test
    void lifeStealerKeepsFoodAtZeroAndBreaksOnItsLastHit() {
        // Food starts at 1, so an expected 0 shows that food stops at zero instead of going below
        // it.
        game.player.m_36324_().m_38705_(1);
        has(show("spawn mob 0.5 64 2", "give life_stealer", "attack 2", "tick 11", "attack 2"), "food 0, main empty");
    }

    @Test
    void cloudWalkerGlassVanishesFiveSecondsLater() {
        // The glass is present 5 ticks after the use and gone 110 ticks later, 115 ticks in all.
        has(show("give cloud_walker", "tp 0.5 70 0.5", "use", "tick 5"), "block 0 69 0 glass");
        assertFalse(show("tick 110").contains("glass"));
    }

    @Test
    void cloudWalkerLeavesOtherBlocksAlone() {
        // Bedrock placed first, and stone written over the glass under the second spot, both
        // survive the later clearing.
        has(show("give cloud_walker", "setblock 0 69 0 bedrock", "tp 0.5 70 0.5", "use", "tick 3", "tp 0.5 80 0.5", "tick 3",
                "setblock 0 79 0 stone", "tick 110"), "block 0 69 0 bedrock", "block 0 79 0 stone");
    }

    @Test
    void lifeSensorMakesCreaturesInRangeGlow() {
        // The range box is the player's z from 0.2 to 0.8 grown by 16, so -15.8 to 16.8. It meets
        // the box of the mob at z 10 (9.7 to 10.3) but not the one at z 30 (29.7 to 30.3). main
        // empty shows the use took the sensor out of the hand.
        has(show("spawn mob 0.5 64 10", "spawn mob 0.5 64 30", "give life_sensor", "use"), "main empty, off empty, cooldown 0, effects []",
                "10.00, motion 0.00 0.00 0.00, health 20.0, effects [glowing 0 200t]", "30.00, motion 0.00 0.00 0.00, health 20.0, effects []");
    }

    @Test
    void thornyRoseTurnsACreaturesHitBack() {
        has(show("give thorny_rose 5", "spawn mob 0.5 64 2.5", "hurtby 2 3"), "0.50 64.00 0.50, health 20.0", "motion 0.00 0.00 1.90, health 12.0");
        assertTrue(game.player.m_150109_().m_8020_(5).m_41619_());
    }

    @Test
    void thornyRoseLetsFallDamageAndRoselessHitsThrough() {
        has(show("give thorny_rose", "spawn mob 0.5 64 2.5", "hurtby fall 3"), "health 17.0, food 20, main idk21:thorny_rose");
        has(show("tick 11", "hurtby 2 3", "hurtby 2 3"), "health 14.0, food 20, main empty");
    }

    @Test
    void magneticMittPullsDroppedItemsAndWears() {
        has(show("give magnetic_mitt offhand", "spawn item 0.5 64 5.5 tnt_dupe", "tick 20"), "off idk21:magnetic_mitt 999/1000", "5.50, motion 0.00 0.00 -4.00");
    }

    @Test
    void magneticMittPullsOnlyFromTheOffHand() {
        has(show("give magnetic_mitt", "spawn item 0.5 64 5.5 tnt_dupe", "tick 20"), "5.50, motion 0.00 0.00 0.00");
    }

    @Test
    void stoneTurnerFreezesACreature() {
        show("spawn mob 0.5 64 3.5", "give stone_turner");
        // interact on entity 2 returns the InteractionResult name.
        assertEquals("SUCCESS", game.run("interact 2"));
        has(show("attack 2"), "motion 0.00 0.00 0.00, health 19.0, effects [slowness 10 100t, blindness 0 100t], tags [stoned_status]");
    }

    @Test
    void stoneTurnerCoolsDownAndItsTagEndsWithTheSlowness() {
        show("spawn mob 0.5 64 3.5", "give stone_turner", "interact 2");
        // A second use straight after the first fails while the item cools down.
        assertEquals("FAIL", game.run("interact 2"));
        // The 0.40 of +z motion is the 0.4 knockback of LivingEntity.m_6469_, which pushes the mob
        // at z 3.5 away from the player at z 0.5; the frozen mob in the test above does not get
        // it.
        has(show("tick 100", "attack 2"), "motion 0.00 0.00 0.40, health 19.0, effects [], tags []");
    }

    @Test
    void nothingHappensOnTheClient() throws Exception {
        // Client flag true: no use or tick may change the stack, cooldowns, effects or the mob.
        game = new Start(new Level(true, new MinecraftServer()));
        // The expected tail shows the last item given at full 5/5 durability, no cooldown, and mob
        // 2 still at its spawn spot with full health.
        assertTrue(show("spawn mob 0.5 64 3.5", "give tnt_dupe", "use", "give life_sensor", "use", "give stone_turner", "interact 2", "give cloud_walker",
                "tp 0.5 70 0.5", "use", "tick").endsWith("5/5, off empty, cooldown 0, effects [], tags []\n2 LivingEntity at 0.50 64.00 3.50, motion 0.00 0.00 0.00, health 20.0, effects [], tags []"));
    }
}
