// Stand-in for Minecraft's PlayerInventory: main, armor and offhand stacks, and the hotbar rules.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> field_7543 = ImmutableList.of(field_7547, field_7548, field_7544);
    public int field_7545;

    public static boolean method_7380(int slot) {
        return slot >= 0 && slot < 9;
    }

    public static int method_7368() {
        return 9;
    }

    public int method_7386() {
        for (int i = 0; i < 9; i++) if (field_7547.get(i) == class_1799.field_8037) return i;
        return field_7545;
    }

    /** The offhand's index when it holds this stack, else -1. */
    public int method_7390(class_1799 stack) {
        // This matches by identity and only at index 40, whereas Minecraft's PlayerInventory
        // searches the main stacks for an equal item.
        return method_5438(40) == stack ? 40 : -1;
    }

    public void method_7373(double scroll) {
        field_7545 = Math.floorMod(field_7545 - (int) Math.signum(scroll), 9);
    }

    @Override
    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    public class_1799 method_5438(int slot) {
        for (List<class_1799> list : field_7543) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }
}
