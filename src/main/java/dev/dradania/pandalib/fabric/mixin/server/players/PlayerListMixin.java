/*
 * Forwards three moments of class_3324 to the PlayerListKtImpl singleton. The first comes after
 * method_14570 returns for a connection and player, though only the player is passed on. The
 * second comes at the start of method_14611 for a player. The third comes at the final return of
 * method_14556, which also passes keepEverything and cir so the returned class_3222 is reachable.
 */
package dev.dradania.pandalib.fabric.mixin.server.players;

import dev.dradania.pandalib.mixin.server.players.PlayerListKtImpl;

import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3324.class)
public class PlayerListMixin {

    @Inject(method = "method_14570(Lnet/minecraft/class_2535;Lnet/minecraft/class_3222;)V", at = @At("RETURN"))
    private void onPlayerJoinEvent(class_2535 connection, class_3222 player, CallbackInfo ci) {
        PlayerListKtImpl.INSTANCE.onPlayerJoinEvent(player);
    }

    /**
     * Placed at HEAD, so the leave hook runs before any of method_14611's own body has touched the
     * player.
     */
    @Inject(method = "method_14611(Lnet/minecraft/class_3222;)V", at = @At("HEAD"))
    private void onPlayerLeaveEvent(class_3222 player, CallbackInfo ci) {
        PlayerListKtImpl.INSTANCE.onPlayerLeaveEvent(player);
    }

    @Inject(method = "method_14556(Lnet/minecraft/class_3222;Z)Lnet/minecraft/class_3222;", at = @At("TAIL"))
    private void onRespawn(class_3222 player, boolean keepEverything, CallbackInfoReturnable<class_3222> cir) {
        PlayerListKtImpl.INSTANCE.onRespawnEvent(player, keepEverything, cir);
    }
}
