/*
 * Posts the dimension change events around a player's change of level. Pre can cancel the change
 * by setting the callback's return to null. Post is posted only when the change returned an entity
 * and isChangingDimension is true, so a cancelled change posts no Post.
 */
package dev.dradania.pandalib.mixin.server.level

import dev.dradania.pandalib.event.*
import net.minecraft.class_1297
import net.minecraft.class_3218
import net.minecraft.class_3222
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

object ServerPlayerKtImpl {
    /** A cancelled event makes the change return null, so the player stays in its level. */
    fun onDimensionChangePreEvent(player: class_3222, destination: class_3218, cir: CallbackInfoReturnable<class_1297>) {
        if (EventBus.post(DimensionChangeEvent.Pre(player, destination)).isCancelled) cir.returnValue = null
    }

    fun onDimensionChangePostEvent(
        player: class_3222, destination: class_3218, cir: CallbackInfoReturnable<class_1297>, isChangingDimension: Boolean
    ) {
        if (cir.returnValue != null && isChangingDimension) EventBus.post(DimensionChangeEvent.Post(player, destination))
    }
}
