/*
 * Runs on every client tick, summing the counts of non-consumable custom-component stacks in the
 * inventory and comparing the sum with the previous tick's total. A drop opens a pending window
 * whose baseline is the earlier total. Recovering to that baseline within GRACE_TICKS closes the
 * window silently; otherwise fire logs and shows a message, at most once per WARN_INTERVAL_TICKS.
 * An open screen suppresses detection. reset clears the baseline whenever the watchdog is off, the
 * player or level is missing, or an exception occurs.
 */
package com.b8b7.bholdeasyplace;

import fi.dy.masa.malilib.util.InfoUtils;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

/**
 * Watches the total count of custom-component items in the player's inventory
 * and reports drops that do not recover, to both the log (with a wall-clock
 * timestamp) and the player (actionbar).
 */
public final class Watchdog {
    private static final int GRACE_TICKS = 40;       // 2s
    private static final int SCREEN_QUIET_TICKS = 40;
    private static final int WARN_INTERVAL_TICKS = 600; // rate-limit ~30s

    private static long tick = 0;
    private static long lastScreenTick = Long.MIN_VALUE;
    private static long lastWarnTick = Long.MIN_VALUE;
    /**
     * -1 means there is no baseline yet, so the first tick after a reset only records the total
     * and cannot open a pending loss.
     */
    private static int lastTotal = -1;
    private static String lastSeenName = "unknown item";
    /**
     * Holds the tick on which a pending drop began, or -1 when nothing is pending; pendingExpected
     * then holds the total from before the drop.
     */
    private static long pendingSince = -1;
    private static int pendingExpected = 0;
    private static boolean warnedThisSession = false;

    private Watchdog() {}

    public static void clientTick(Minecraft mc) {
        try {
            tick++;
            if (!ConfigsExt.LOSS_WATCHDOG.getBooleanValue()
                    || mc.player == null || mc.level == null) {
                reset();
                return;
            }
            if (mc.gui.screen() != null) {
                lastScreenTick = tick; // inventory moves in screens are not counted as loss
                pendingSince = -1;
            }

            int total = 0;
            Inventory inv = mc.player.getInventory();
            for (int i = 0; i < inv.getContainerSize(); i++) {
                ItemStack stack = inv.getItem(i);
                // Consumable stacks are exempt: using them legitimately reduces the count.
                if (ItemMatch.hasCustomComponents(stack) && !stack.has(DataComponents.CONSUMABLE)) {
                    total += stack.getCount();
                    lastSeenName = stack.getHoverName().getString();
                }
            }

            // Example: a screen last open at tick 100 means drops at ticks 101 to 140 are ignored,
            // and from tick 141 (141-100=41>40) they count again.
            boolean screenQuiet = lastScreenTick == Long.MIN_VALUE || tick - lastScreenTick > SCREEN_QUIET_TICKS;
            if (lastTotal >= 0 && total < lastTotal && screenQuiet && pendingSince < 0) {
                pendingSince = tick;
                pendingExpected = lastTotal;
            }
            if (pendingSince >= 0) {
                if (total >= pendingExpected) {
                    pendingSince = -1; // back above baseline: displacement, no alarm
                } else if (tick - pendingSince > GRACE_TICKS) {
                    if (lastWarnTick == Long.MIN_VALUE || tick - lastWarnTick >= WARN_INTERVAL_TICKS) {
                        lastWarnTick = tick;
                        fire(pendingExpected, total);
                    }
                    // Cleared whether or not fire ran; because lastTotal becomes the lower total,
                    // only a further drop opens a new window.
                    pendingSince = -1;
                }
            }
            lastTotal = total;
        } catch (Throwable t) {
            // Warn once, then reset, so a watchdog failure never spams every tick.
            if (!warnedThisSession) {
                warnedThisSession = true;
                HoldEasyPlaceClient.LOGGER.warn("bhold: loss watchdog failed, detection disabled this session", t);
            }
            reset();
        }
    }

    private static void fire(int expected, int now) {
        String stamp = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss zzz"));
        HoldEasyPlaceClient.LOGGER.warn(
                "bhold watchdog: custom item total dropped {} -> {} and did not recover within 2s at {} (last seen '{}') - possible custom item loss",
                expected, now, stamp, lastSeenName);
        InfoUtils.printActionbarMessage("bholdeasyplace.message.watchdog_loss", lastSeenName, stamp);
    }

    private static void reset() {
        lastTotal = -1;
        pendingSince = -1;
    }
}
