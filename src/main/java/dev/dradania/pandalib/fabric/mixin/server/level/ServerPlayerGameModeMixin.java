/*
 * Hooks method_14266 of class_3225 to raise a pre event and a post event around a block break.
 * Each event goes through the ServerPlayerGameModeKtImpl singleton and gets the shadowed level
 * field_14007, the target position and the shadowed player field_14008.
 */
package dev.dradania.pandalib.fabric.mixin.server.level;

import dev.dradania.pandalib.mixin.server.level.ServerPlayerGameModeKtImpl;

import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerGameModeMixin {

    @Shadow protected class_3218 field_14007;

    @Shadow @Final protected class_3222 field_14008;

    /**
     * Fires just before the call to class_2248.method_9576 inside method_14266. Because it is
     * cancellable, the singleton can end method_14266 early by setting a Boolean result on cir.
     */
    @Inject(method = "method_14266(Lnet/minecraft/class_2338;)Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2248;method_9576(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_1657;)V"),
            cancellable = true)
    public void onBlockBreakEventPre(class_2338 blockPos, CallbackInfoReturnable<Boolean> cir) {
        ServerPlayerGameModeKtImpl.INSTANCE.onBlockBreakEventPre(field_14007, blockPos, field_14008, cir);
    }

    @Inject(method = "method_14266(Lnet/minecraft/class_2338;)Z", at = @At("RETURN"))
    public void onBlockBreakEventPost(class_2338 blockPos, CallbackInfoReturnable<Boolean> cir) {
        // Runs the post event only when method_14266 returns true; a false result skips it.
        if (!cir.getReturnValue()) return;
        ServerPlayerGameModeKtImpl.INSTANCE.onBlockBreakEventPost(field_14007, blockPos, field_14008);
    }
}
