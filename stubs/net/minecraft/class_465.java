// Stand-in for Minecraft's HandledScreen: a swap only records the inventory index it reaches.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    public int swapped = -1;

    public class_465(T handler) {
        super(null);
        field_2797 = handler;
    }

    public boolean method_2384(int keyCode, int scanCode) {
        if (keyCode == 'F') {
            swapped = 40;
            return true;
        }
        for (int i = 0; i < 9; i++) {
            if (keyCode == '1' + i) {
                swapped = i;
                return true;
            }
        }
        return false;
    }

    /** Mouse button i is bound to hotbar key i + 1. */
    public void method_30107(int button) {
        for (int i = 0; i < 9; i++) {
            if (button == i) swapped = i;
        }
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        RenderSystem.popMatrix();
    }
}
