/*
 * Encodes a value C as two consecutive fields, codec1 then codec2, rebuilding C through factory on
 * decode and splitting it through the two getters on encode.
 */
package dev.dradania.pandalib.utils.codecs

import java.util.function.BiFunction
import java.util.function.Function

class StreamCodecCompanionCompositeClosure2<B, C, T1, T2> internal constructor(
    private val codec1: StreamCodec<B, T1>,
    private val codec2: StreamCodec<B, T2>,
    private val factory: BiFunction<T1, T2, C>,
    private val getter1: Function<C, T1>,
    private val getter2: Function<C, T2>
) : StreamCodec<B, C> {
    override fun decode(buffer: B): C {
        val value1 = codec1.decode(buffer)
        val value2 = codec2.decode(buffer)
        return factory.apply(value1, value2)
    }

    /**
     * getter1 pairs with codec1 and getter2 with codec2, and this write order must stay the same
     * as the read order in decode.
     */
    override fun encode(buffer: B, value: C) {
        codec1.encode(buffer, getter1.apply(value))
        codec2.encode(buffer, getter2.apply(value))
    }

}
