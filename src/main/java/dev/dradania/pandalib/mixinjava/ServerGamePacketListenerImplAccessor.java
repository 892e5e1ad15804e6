/*
 * Accessor mixin on class_3244 that reads field_14148 as the MinecraftServer and field_14127 as a
 * class_2535, through an instance cast to this interface.
 */
package dev.dradania.pandalib.mixinjava;

import net.minecraft.class_2535;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3244.class)
public interface ServerGamePacketListenerImplAccessor {

    @Accessor("field_14148")
    MinecraftServer pandalib$getServer();

    @Accessor("field_14127")
    class_2535 pandalib$getConnection();

}
