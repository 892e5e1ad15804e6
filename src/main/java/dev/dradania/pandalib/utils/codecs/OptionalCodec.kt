package dev.dradania.pandalib.utils.codecs

import java.util.Optional

import net.minecraft.class_2540

/**
 * A custom optional codec to synchronize optional values
 *
 * @param codec The codec for the optional value
 */
class OptionalCodec<T : Any>(private val codec: StreamCodec<class_2540, T>) :
    StreamCodec<class_2540, Optional<T>> {
    override fun decode(byteBuf: class_2540): Optional<T> {
        // A leading boolean marks presence, matching what encode writes first.
        return if (byteBuf.readBoolean()) {
            // ofNullable turns a null from the inner codec into empty instead of throwing.
            Optional.ofNullable(this.codec.decode(byteBuf))
        } else {
            Optional.empty()
        }
    }

    override fun encode(byteBuf: class_2540, optional: Optional<T>) {
        byteBuf.writeBoolean(optional.isPresent)
        optional.ifPresent {
            this.codec.encode(byteBuf, it)
        }
    }
}
