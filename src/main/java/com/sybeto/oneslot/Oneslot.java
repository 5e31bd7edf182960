/*
 * Derives the hotbar size and offhand flag from the shared config; the mixins read both values.
 */
package com.sybeto.oneslot;

import net.fabricmc.api.ModInitializer;

public class Oneslot implements ModInitializer {

    public static Boolean offhandEnabled = true;

    public static OneslotConfig config;

    public static int hotbarSize;

    @Override
    public void onInitialize() {
        calculateEnabledSlots();
    }

    public static void calculateEnabledSlots() {
        offhandEnabled = (config.inventorySize > 1);
        // For example, size 1 gives 1 with the offhand off, size 5 gives 4, and size 37 is capped
        // at 9.
        hotbarSize = (config.inventorySize > 1) ? Math.min(config.inventorySize - 1, 9) : 1;
    }
}
