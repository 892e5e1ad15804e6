/*
 * Accessor mixin on class_634 that reads field_3690 as a class_310 and field_3689 as a class_2535,
 * through an instance cast to this interface.
 */
package dev.dradania.pandalib.mixinjava;

import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_634.class)
public interface ClientPacketListenerAccessor {

    @Accessor("field_3690")
    class_310 pandalib$getMinecraft();

    @Accessor("field_3689")
    class_2535 pandalib$getConnection();

}
