/*
 * Wraps method_5731 of class_3222, which takes a destination class_3218 and returns a class_1297.
 * A pre hook and a post hook each hand the player itself, the destination and cir to the
 * ServerPlayerKtImpl singleton. The pre hook can cancel the method. The post hook runs at each
 * return and also passes field_13985 as it stands after the method body.
 */
package dev.dradania.pandalib.fabric.mixin.server.level;

import dev.dradania.pandalib.mixin.server.level.ServerPlayerKtImpl;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {
    /**
     * Shadowing field_13985 lets the post hook read the flag directly. The pre hook's injection
     * point is tied to the write of this same field.
     */
    @Shadow
    private boolean field_13985;

    /**
     * This runs just before field_13985 is written, so the pre hook still sees the old value and
     * can cancel through cir.
     */
    @Inject(method = "method_5731(Lnet/minecraft/class_3218;)Lnet/minecraft/class_1297;",
            at = @At(value = "FIELD",
                            target = "Lnet/minecraft/class_3222;field_13985:Z",
                            opcode = Opcodes.PUTFIELD),
            cancellable = true)
    public void beforeDimensionChange(class_3218 destination, CallbackInfoReturnable<class_1297> cir) {
        // Casts through Object because the mixin class does not itself extend class_3222. At
        // runtime, this is the target player instance.
        ServerPlayerKtImpl.INSTANCE.onDimensionChangePreEvent((class_3222) (Object) this, destination, cir);
    }

    @Inject(method = "method_5731(Lnet/minecraft/class_3218;)Lnet/minecraft/class_1297;", at = @At("RETURN"))
    public void afterDimensionChange(class_3218 destination, CallbackInfoReturnable<class_1297> cir) {
        ServerPlayerKtImpl.INSTANCE.onDimensionChangePostEvent((class_3222) (Object) this, destination, cir, field_13985);
    }

}
