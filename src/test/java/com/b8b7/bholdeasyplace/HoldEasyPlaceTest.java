/*
 * Drives the client through the mod: a test fills inventory slots and calls MC.tick(), whose
 * end-of-tick handlers come from the mod's client entrypoint, then reads the level, the main-hand
 * stack or the action-bar message. Options, tool mode and the schematic world are static and
 * shared, so world() resets them before each test, but it does not reset the loss watchdog's
 * counts. One test instead runs Main in a child JVM and checks its printed lines.
 */
package com.b8b7.bholdeasyplace;

import static org.junit.jupiter.api.Assertions.*;

import fi.dy.masa.litematica.config.*;
import fi.dy.masa.litematica.data.DataManager;
import fi.dy.masa.litematica.tool.ToolMode;
import fi.dy.masa.malilib.config.options.ConfigBoolean;

import java.lang.management.ManagementFactory;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

class HoldEasyPlaceTest {
    /**
     * The first getInstance call runs the client entrypoints, so the mod's tick handlers are
     * registered before any test ticks.
     */
    private static final Minecraft MC = Minecraft.getInstance();
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** An empty-handed player looks at a schematic's plain stone. */
    @BeforeEach
    void world() {
        MC.player = new LivingEntity();
        MC.level = new Level();
        MC.hitPos = POS;
        MC.gui.setScreen(null);
        DataManager.getSchematicWorld().setBlock(POS, new ItemStack(Item.STONE, 1));
        DataManager.setToolMode(ToolMode.SCHEMATIC_PLACEMENT);
        Configs.Generic.EASY_PLACE_MODE.setBooleanValue(true);
        // Turns every mod option on; the cast makes any option that is not a ConfigBoolean throw
        // here.
        ConfigsExt.EXTENDED_OPTIONS.forEach(option -> ((ConfigBoolean) option).setBooleanValue(true));
    }

    private static ItemStack named(Item item, String name) {
        // The custom name goes into the component patch, so this stack no longer equals a plain
        // one under isSameItemSameComponents.
        return new ItemStack(item, 4).set(DataComponents.CUSTOM_NAME, Component.literal(name));
    }

    /** Slot 0 is the selected one. */
    private static String tick(int slot, ItemStack stack, int ticks) {
        // With zero ticks this only fills the slot; the returned message stays until something
        // replaces or clears it, so callers see the latest one.
        MC.player.getInventory().setItem(slot, stack);
        for (int i = 0; i < ticks; i++) {
            MC.tick();
        }
        return MC.gui.overlayMessage;
    }

    private static boolean placesWith(ItemStack held) {
        tick(0, held, 1);
        // The level starts empty, so any block at POS was placed during that one tick.
        return MC.level.getBlock(POS) != null;
    }

    private static String heldAfterPick(ItemStack held) {
        MC.level = new Level();
        // The plain stone in slot 5 is what pick block can swap into the selected slot, so a pick
        // shows up as the main-hand name Stone.
        tick(5, new ItemStack(Item.STONE, 4), 0);
        placesWith(held);
        return MC.player.getMainHandItem().getHoverName().getString();
    }

    @Test
    void startLoadsTheModAndPlaysTheExample() throws Exception {
        // The child reuses this JVM's arguments and classpath, so any agent this JVM runs with
        // carries over, and it starts Main as its entry point.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.addAll(List.of("-Dbholdeasyplace.loadcheck=true", "-cp", System.getProperty("java.class.path"),
                "net.minecraft.client.main.Main"));
        String out = new String(new ProcessBuilder(command).redirectErrorStream(true).start().getInputStream().readAllBytes());
        // The check for 2 in hand traces Main as three Lucky Stone minus one placed, so a named
        // stack has to stand in for the schematic's plain stone.
        for (String line : List.of("loadcheck PASS", "holdEasyPlace ON", "holdEasyPlace OFF", "in hand: 2 Lucky Stone", "loss: Lucky Stone")) {
            assertTrue(out.contains(line), out);
        }
    }

    @Test
    void optionsAndHotkeyAreInLitematicasLists() {
        // Litematica's list here holds two generic options, so indexes 2 to 6 (the end index is
        // exclusive) must be exactly the mod's five options, in order.
        assertEquals(ConfigsExt.EXTENDED_OPTIONS, Configs.Generic.OPTIONS.subList(2, 7));
        assertEquals(List.of(Hotkeys.EASY_PLACE_ACTIVATION, ConfigsExt.HOLD_EASY_PLACE_TOGGLE), Hotkeys.HOTKEY_LIST);
        assertTrue(CompatCheck.ok());
    }

    @Test
    void holdEasyPlaceRunsTheOlderEntryPointAndWaitsWhenItShould() {
        Configs.Generic.EASY_PLACE_POST_REWRITE.setBooleanValue(false);
        assertTrue(placesWith(new ItemStack(Item.STONE, 4)));
        Configs.Generic.EASY_PLACE_POST_REWRITE.setBooleanValue(true);
        for (Runnable blocker : List.<Runnable>of(() -> MC.gui.setScreen("chest"), () -> MC.keyEvent("BUTTON_2", true),
                () -> DataManager.setToolMode(ToolMode.REBUILD), () -> ConfigsExt.HOLD_EASY_PLACE.setBooleanValue(false))) {
            // Restores a world where placing would succeed, so each blocker is tested alone.
            world();
            blocker.run();
            assertFalse(placesWith(new ItemStack(Item.STONE, 4)));
            // KeybindMulti stays held until a release event, so BUTTON_2 is released before the
            // next blocker runs.
            MC.keyEvent("BUTTON_2", false);
        }
    }

    @Test
    void lenientMatchIsOffOrStaysStrictForASchematicStackWithComponents() {
        ConfigsExt.LENIENT_ITEM_MATCH.setBooleanValue(false);
        assertFalse(placesWith(named(Item.STONE, "Lucky Stone")));
        ConfigsExt.LENIENT_ITEM_MATCH.setBooleanValue(true);
        DataManager.getSchematicWorld().setBlock(POS, named(Item.STONE, "Fancy Stone"));
        // With lenient matching on, a schematic stack that carries its own components is still
        // compared strictly, so the differently named stone does not match.
        assertFalse(placesWith(named(Item.STONE, "Lucky Stone")));
    }

    @Test
    void pickSkipsWhileTheItemIsHeldAndKeepsCustomStacks() {
        // With protection on, a custom-named apple stays in hand; with it off, pick swaps in the
        // slot-5 stone; a Lucky Stone counts as held stone until skipping is turned off.
        assertEquals("Snack", heldAfterPick(named(Item.APPLE, "Snack")));
        ConfigsExt.PROTECT_CUSTOM_STACKS.setBooleanValue(false);
        assertEquals("Stone", heldAfterPick(named(Item.APPLE, "Snack")));
        assertEquals("Lucky Stone", heldAfterPick(named(Item.STONE, "Lucky Stone")));
        ConfigsExt.SKIP_PICK_WHEN_HELD.setBooleanValue(false);
        assertEquals("Stone", heldAfterPick(named(Item.STONE, "Lucky Stone")));
    }

    @Test
    void watchdogWarnsOnlyForAnUnrecoveredCustomItemLoss() {
        ItemStack keepsake = named(Item.STONE, "Keepsake");
        tick(4, named(Item.APPLE, "Snack"), 0);
        ConfigsExt.LOSS_WATCHDOG.setBooleanValue(false);
        tick(3, keepsake, 1); // forgets other tests' counts
        ConfigsExt.LOSS_WATCHDOG.setBooleanValue(true);
        tick(3, keepsake, 1);
        tick(3, ItemStack.EMPTY, 40); // back within the grace
        tick(3, keepsake, 1);
        tick(4, ItemStack.EMPTY, 45); // a consumable used up
        MC.gui.setScreen("chest");
        tick(3, keepsake, 1);
        MC.gui.setScreen(null);
        tick(3, ItemStack.EMPTY, 45); // right after a screen
        tick(3, keepsake, 45);
        // 41 ticks of absence stay silent, and the 42nd tick brings the warning on the next line.
        assertNull(tick(3, ItemStack.EMPTY, 41));
        assertTrue(tick(3, ItemStack.EMPTY, 1).startsWith("Possible custom item loss: Keepsake"));
        MC.gui.overlayMessage = null;
        tick(3, keepsake, 1);
        assertNull(tick(3, ItemStack.EMPTY, 100)); // within 600 ticks of that warning
    }
}
