/*
 * Checks the mod's slot rules against the stubbed game. Knot is launched once so that mixins and
 * configs are in place. Each test then sets an inventory size through size() and inspects the
 * slots, the inventory or the screen. Config and slot counts are static, and each test sets its
 * own size first.
 */
package com.sybeto.oneslot;

import static org.junit.Assert.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

// Signatures here name no mixin target: JUnit loads their types before the launch.
public class OneslotTest {
    private final class_1799 stone = new class_1799();

    @BeforeClass
    public static void launch() throws Exception {
        Knot.launch();
    }

    /**
     * Rerunning onInitialize after changing the static config recomputes hotbarSize and
     * offhandEnabled, which are returned as "hotbar offhand".
     */
    private static String size(int size) {
        Oneslot.config.inventorySize = size;
        new Oneslot().onInitialize();
        return Oneslot.hotbarSize + " " + Oneslot.offhandEnabled;
    }

    @Test
    public void slotCounts() {
        assertEquals("1 false, 4 true, 9 true", size(1) + ", " + size(5) + ", " + size(37));
    }

    @Test
    public void configScreenOffWorldOnlyAndSavingRecomputes() {
        // Because this starts at size 1, the expected hotbar of 9 can only come from finishSaving
        // recomputing it.
        size(1);
        Oneslot.config.inventorySize = 37;
        Oneslot.config.finishSaving();
        class_310.method_1551().field_1687 = "world";
        assertEquals("9 false", Oneslot.hotbarSize + " " + Oneslot.config.hasConfigScreen());
        class_310.method_1551().field_1687 = null;
        assertTrue(Oneslot.config.hasConfigScreen());
    }

    @Test
    public void inventoryShrinks() {
        for (int size : new int[] {1, 5}) {
            size(size);
            class_1661 inventory = new class_1661();
            inventory.field_7544.set(0, stone);
            inventory.method_7373(1);
            // Size 1 leaves 5 stacks, no offhand and a 1-slot hotbar, so scrolling stays on 0.
            // Size 5 leaves 9 stacks with the offhand at 8, and scrolling up from 0 wraps to 3.
            assertEquals(size == 1 ? "5 -1 0" : "9 8 3", inventory.method_5439() + " " + inventory.method_7390(stone) + " " + inventory.field_7545);
            assertFalse(class_1661.method_7380(Oneslot.hotbarSize) || class_1661.method_7380(-1));
        }
    }

    @Test
    public void disabledSlotsRefuseItemsAndHover() {
        size(5);
        String taking = "";
        for (class_1735 slot : new class_1703(new class_1661()).field_7761) taking += slot.method_7680(stone) ? "+" : slot.method_7682() ? "?" : "-";
        assertEquals("++++--------------------------------+++++", taking);
    }

    @Test
    public void screenSwapsIntoEnabledSlotsAndCoversTheRest() {
        for (int size : new int[] {1, 5}) {
            size(size);
            class_465<class_1703> screen = new class_465<>(new class_1703(new class_1661()));
            assertFalse(screen.method_2384('5', 0));
            screen.method_2384('F', 0);
            // The rectangle list is static and shared, so it is cleared first.
            class_437.filled.clear();
            screen.method_25394(null, 0, 0, 0);
            assertEquals(size == 1 ? "0 36" : "8 32", screen.swapped + " " + class_437.filled.size());
        }
    }
}
