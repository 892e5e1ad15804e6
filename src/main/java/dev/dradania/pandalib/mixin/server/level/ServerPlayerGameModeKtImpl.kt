/*
 * Posts the block break events around a player's break. Pre is posted first and can veto the break
 * by forcing the callback's result to false. Post carries the same level, position and player and
 * cannot be cancelled.
 */
package dev.dradania.pandalib.mixin.server.level

import dev.dradania.pandalib.event.*
import net.minecraft.class_2338
import net.minecraft.class_3218
import net.minecraft.class_3222
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

object ServerPlayerGameModeKtImpl {
    /** A cancelled event makes the break report false, so the block stays. */
    fun onBlockBreakEventPre(level: class_3218, pos: class_2338, player: class_3222, cir: CallbackInfoReturnable<Boolean>) {
        if (EventBus.post(BlockBreakEvent.Pre(level, pos, player)).isCancelled) cir.returnValue = false
    }

    fun onBlockBreakEventPost(level: class_3218, pos: class_2338, player: class_3222) {
        EventBus.post(BlockBreakEvent.Post(level, pos, player))
    }
}
