/*
 * Wraps one field codec so that a whole value C travels as that single field: decode builds C with
 * factory, and encode extracts the field with getter.
 */
package dev.dradania.pandalib.utils.codecs

import java.util.function.Function

class StreamCodecCompanionCompositeClosure<B, C, T1> internal constructor(
    private val codec: StreamCodec<B, T1>,
    private val factory: Function<T1, C>,
    private val getter: Function<C, T1>
) : StreamCodec<B, C> {
    override fun decode(buffer: B): C {
        val value1 = codec.decode(buffer)
        return factory.apply(value1)
    }

    override fun encode(buffer: B, value: C) {
        codec.encode(buffer, getter.apply(value))
    }

}
