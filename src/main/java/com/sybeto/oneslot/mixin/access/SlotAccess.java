/*
 * Accessor exposing the private slot index field_7875 to HandledScreenMixin's disabled-slot check.
 */
package com.sybeto.oneslot.mixin.access;

import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1735.class)
public interface SlotAccess {
    @Accessor("field_7875")
    int getIndex();

}
