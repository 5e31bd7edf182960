// Stand-in for the game's start: prints what the mod makes of the inventory screen.
package net.minecraft.client.main;

import com.sybeto.oneslot.Oneslot;
import java.util.Arrays;
import me.contaria.speedrunapi.config.api.SpeedrunConfig;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        Knot.launch();
        // Minecraft's Main parses named launch options, but here a first argument is only a value
        // for inventorySize, passed to saveFromScreen.
        if (args.length > 0) SpeedrunConfig.saveFromScreen(Oneslot.config, "inventorySize", args[0]);
        class_310.method_1551().field_1687 = "world";
        class_1661 inventory = new class_1661();
        class_1703 handler = new class_1703(inventory);
        String out = "size " + Oneslot.config.inventorySize + ": " + inventory.method_5439() + " stacks, hotbar " + Oneslot.hotbarSize
                + ", offhand " + Oneslot.offhandEnabled + ", config screen offered " + Oneslot.config.hasConfigScreen() + "\ntaking items:";
        for (int i = 0; i < 41; i++) {
            if (handler.field_7761.get(i).method_7680(new class_1799())) out += " " + i;
        }
        class_465<class_1703> screen = new class_465<>(handler);
        screen.method_30107(4);
        out += "\nmouse button 4 swaps with " + screen.swapped;
        for (char key : "123456789F".toCharArray()) {
            out += "\nkey " + key + (screen.method_2384(key, 0) ? " swaps with " + screen.swapped : " not handled");
        }
        inventory.method_7373(1);
        screen.method_25394(null, 0, 0, 0);
        out += "\nscrolled up to slot " + inventory.field_7545 + "\nfilled " + class_437.filled.size() + ":";
        for (int[] rectangle : class_437.filled) out += "\n" + Arrays.toString(rectangle);
        System.out.println(out);
    }
}
