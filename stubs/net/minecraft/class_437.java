// Stand-in for Minecraft's Screen: with no renderer, filling records each rectangle: x1, y1, x2, y2, colour.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public static final List<int[]> filled = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        filled.add(new int[] {x1, y1, x2, y2, color});
    }
}
