/*
 * Adapts the class_465 screen to the shrunken inventory. The constant 9 in two methods becomes
 * Oneslot.hotbarSize, and the constant 40 in method_2384 is rewritten according to the offhand
 * flag. After rendering, each class_1661 slot whose index is at or past that inventory's
 * method_5439() is painted over. SlotMixin gives those slots their out-of-range indices, and
 * SlotAccess exposes the private index for the check.
 */
package com.sybeto.oneslot.mixin;

import com.sybeto.oneslot.Oneslot;
import com.sybeto.oneslot.mixin.access.SlotAccess;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_465.class)
public class HandledScreenMixin<T extends class_1703> extends class_437 {
    @Shadow @Final
    protected T field_2797;

    protected HandledScreenMixin(class_2561 title) {
        super(title);
    }

	/**
	 * Without an ordinal, every 9 in method_2384 is replaced, not just the first.
	 */
	@ModifyConstant(method = "method_2384", constant = @Constant(intValue = 9))
	private int setHotbarSize(int value) {
        return Oneslot.hotbarSize;
    }

    @ModifyConstant(method = "method_30107", constant = @Constant(intValue = 9))
    private int setHotbarSize2(int value) {
        return Oneslot.hotbarSize;
    }

    @ModifyConstant(method = "method_2384",constant = @Constant(intValue= 40))
    private int preventOffhandSwap(int value){
        // With the offhand off this yields 0; with inventorySize 5 it yields 8.
        return  (Oneslot.offhandEnabled) ? Oneslot.config.inventorySize+3 : 0;
    }
    @Inject(method="method_25394",
            at=@At(
                value = "INVOKE",
                target="Lcom/mojang/blaze3d/systems/RenderSystem;popMatrix()V"
            ))
    private void coverDisabledSlots(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci){
        for (class_1735 slot : this.field_2797.field_7761)  {
            if(slot.field_7871 instanceof class_1661 && ((SlotAccess) slot).getIndex() >= slot.field_7871.method_5439()){
                // Fills an 18 by 18 square starting one pixel above and left of the slot position,
                // so the whole slot is covered.
                method_25294(matrices, slot.field_7873-1, slot.field_7872-1, slot.field_7873+17, slot.field_7872+17, 0xFFC6C6C6);
            }
        }
    }

}
