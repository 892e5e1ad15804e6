/*
 * Mixes into class_634 so that three handler moments are forwarded to the shared
 * ClientPacketListenerKtImpl singleton. method_11120 signals a login once its body finishes.
 * method_11117 signals twice, once at its start and once at its final return. The packet arguments
 * are received but never passed on, so the singleton learns only when each moment happens, not
 * what the packet held.
 */
package dev.dradania.pandalib.fabric.mixin.client.multiplayer;

import dev.dradania.pandalib.mixin.client.multiplayer.ClientPacketListenerKtImpl;

import net.minecraft.class_2602;
import net.minecraft.class_2678;
import net.minecraft.class_2724;
import net.minecraft.class_634;
import net.minecraft.class_7633;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public abstract class ClientPacketListenerMixin implements class_2602, class_7633 {

    @Inject(method = "method_11120(Lnet/minecraft/class_2678;)V", at = @At("TAIL"))
    public void handleLogin(class_2678 packet, CallbackInfo ci) {
        ClientPacketListenerKtImpl.INSTANCE.onLoginEvent();
    }

    @Inject(method = "method_11117(Lnet/minecraft/class_2724;)V", at = @At("HEAD"))
    public void handleBeforeRespawn(class_2724 packet, CallbackInfo ci) {
        ClientPacketListenerKtImpl.INSTANCE.onRespawnPreEvent();
    }

    @Inject(method = "method_11117(Lnet/minecraft/class_2724;)V", at = @At("TAIL"))
    public void handleRespawn(class_2724 packet, CallbackInfo ci) {
        ClientPacketListenerKtImpl.INSTANCE.onRespawnPostEvent();
    }

}
