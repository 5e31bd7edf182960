/*
 * Rewrites the index of every slot backed by class_1661 once its constructor finishes. Low indices
 * are kept, 36 to 40 move down next to the shrunken main section, and anything else is pushed to
 * method_5439() so it lands past the end. Slots at or beyond that size then refuse insertion and
 * hover highlighting, and HandledScreenMixin paints over them.
 */
package com.sybeto.oneslot.mixin;

import com.sybeto.oneslot.Oneslot;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1735.class)
public abstract class SlotMixin {

    @Shadow @Final public class_1263 field_7871;

    @Shadow @Mutable @Final private int field_7875;

    // Maps vanilla inventory indices onto the shrunken inventory; disabled slots get an index past the end
    @Unique
    private int adjustSlotIndex(int original){
        // With inventorySize 5 the base is 4, so index 2 stays 2, 37 becomes 5, 40 becomes 8 if
        // the offhand is on, and 20 goes past the end.
        if(original < Math.max(Oneslot.config.inventorySize-1, 1))
            return original;
        if((original > 35 && original < 40) || Oneslot.offhandEnabled && original == 40){
            return original - 36 + Math.max(Oneslot.config.inventorySize-1, 1);
        }
        // field_7871 is already assigned when the TAIL injection calls this.
        return field_7871.method_5439();
    }



    @Inject(method = "<init>", at = @At("TAIL"))
    private void setIndex(class_1263 inventory, int index, int x, int y, CallbackInfo ci) {
        if (inventory instanceof class_1661){
            field_7875 = adjustSlotIndex(index);
        }
    }

    @Inject(method = "method_7680", at = @At("HEAD"), cancellable = true)
    private void onCanInsert(CallbackInfoReturnable<Boolean> cir) {
        if (this.field_7871 instanceof class_1661 && this.field_7875 >= this.field_7871.method_5439()) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_7682",at = @At("HEAD"), cancellable = true)
    private void onDoDrawHoveringEffect(CallbackInfoReturnable<Boolean> cir){
        if (this.field_7871 instanceof class_1661 && this.field_7875 >= this.field_7871.method_5439()) {
            cir.setReturnValue(false);
        }
    }
}
