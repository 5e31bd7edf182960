/*
 * Shrinks class_1661 to match the config. The constructor's constant 36 becomes inventorySize
 * minus one (at least 1), and hotbar checks and sizes use Oneslot.hotbarSize. method_5439 reports
 * the sizes of field_7547 and field_7548, plus one more slot only when the offhand is enabled.
 * With the offhand off, field_7543 is rebuilt without field_7544, so code walking that list skips
 * it. Sizes are read in the constructor, so only inventories built after a config change see the
 * new size.
 */
package com.sybeto.oneslot.mixin;

import com.google.common.collect.ImmutableList;
import com.sybeto.oneslot.Oneslot;

import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public class PlayerInventoryMixin {

    @Shadow
    @Mutable
    @Final
    public class_2371<class_1799> field_7544;

    @Shadow @Final public class_2371<class_1799> field_7547;

    @Shadow @Mutable @Final
    private List<class_2371<class_1799>> field_7543;

    @Shadow @Final public class_2371<class_1799> field_7548;

    @Inject(method = "method_7380", at=@At("HEAD"), cancellable = true)
    private static void onIsValidHotbarIndex(int index, CallbackInfoReturnable<Boolean> cir){
        // Cancels the original check; with hotbarSize 4, index 3 is valid and 4 is not.
        cir.setReturnValue(index >= 0 && index < Oneslot.hotbarSize);
    }

    @Inject(method = "method_7368", at=@At("HEAD"), cancellable = true)
    private static void onGetHotbarSize(CallbackInfoReturnable<Integer> cir){
        cir.setReturnValue(Oneslot.hotbarSize);
    }

    @ModifyConstant(method = "<init>", constant = @Constant(intValue = 36))
    private int setInventorySize(int original) {
        // inventorySize 5 gives 4 entries, and 1 gives 1 rather than 0.
        return Math.max(Oneslot.config.inventorySize-1, 1);
    }

    @ModifyConstant(method = "method_7386", constant = @Constant(intValue = 9))
    private int setHotbarSize(int original) {
        return Oneslot.hotbarSize;
    }

    @ModifyConstant(method = "method_7390", constant = @Constant(intValue = 40))
    private int adjustOffhandIndex(int original) {
        // Equals the index just past field_7547 and field_7548, which is the extra index
        // method_5439 counts when the offhand is enabled.
        return field_7547.size()+field_7548.size();
    }

    @ModifyConstant(method = "method_7373", constant = @Constant(intValue = 9))
    private int setHotbarSize2(int original) {
        return Oneslot.hotbarSize;
    }



    @Inject(method="method_5439",at=@At("HEAD"), cancellable = true)
    private void setSize(CallbackInfoReturnable<Integer> cir){
        cir.setReturnValue(field_7547.size() + field_7548.size() + (Oneslot.offhandEnabled ? 1 : 0));
    }

    @Inject(method="<init>",at=@At("TAIL"))
    private void onInit(CallbackInfo ci) {
        if(!Oneslot.offhandEnabled){
            // Replaced only at construction and only when the offhand is off; the ImmutableList
            // cannot be changed afterwards.
            field_7543 = ImmutableList.of(field_7547, field_7548);
        }
    }
}
