// Stand-in for Minecraft's RenderSystem: there is no renderer.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void popMatrix() {
    }
}
