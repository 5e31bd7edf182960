/*
 * Config object created at prelaunch. Its constructor publishes it to Oneslot.config, so it exists
 * before onInitialize reads it. Saving recomputes the derived slot values.
 */
package com.sybeto.oneslot;

import me.contaria.speedrunapi.config.api.SpeedrunConfig;
import me.contaria.speedrunapi.config.api.annotations.Config;

import net.minecraft.class_310;

@Config(init = Config.InitPoint.PRELAUNCH)
public class OneslotConfig implements SpeedrunConfig {

    @Config.Numbers.Whole.Bounds(min = 1, max = 37)
    public int inventorySize;

    public OneslotConfig() {
        Oneslot.config = this;
    }

    @Override
    public String modID() {
        return "oneslot";
    }

    @Override
    public boolean hasConfigScreen() {
        return class_310.method_1551().field_1687 == null;
    }

    @Override
    public void finishSaving() {
        // Recomputed before the base save runs, so hotbarSize and offhandEnabled match the value
        // just saved.
        Oneslot.calculateEnabledSlots();
        SpeedrunConfig.super.finishSaving();
    }
}
