// Stand-in for Minecraft's ScreenHandler, made as the player's: a slot for each of the game's 41 indices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1703(class_1661 inventory) {
        for (int i = 0; i < 41; i++) {
            int x = i < 36 ? 8 + i % 9 * 18 : i < 40 ? 8 : 77;
            field_7761.add(new class_1735(inventory, i, x, i < 9 ? 142 : i < 36 ? 66 + i / 9 * 18 : i < 40 ? 710 - i * 18 : 62));
        }
    }
}
