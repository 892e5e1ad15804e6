/*
 * A stateless StreamCodec singleton that passes reading and writing a class_2960 straight to the
 * class_2540 buffer's own methods.
 */
package dev.dradania.pandalib.utils.codecs

import net.minecraft.class_2540
import net.minecraft.class_2960

/**
 * A codec to easily get a resource location
 */
object ResourceLocationCodec : StreamCodec<class_2540, class_2960> {
    override fun decode(byteBuf: class_2540): class_2960 {
        return byteBuf.method_10810();
    }

    override fun encode(byteBuf: class_2540, resourceLocation: class_2960) {
        byteBuf.method_10812(resourceLocation);
    }
}
