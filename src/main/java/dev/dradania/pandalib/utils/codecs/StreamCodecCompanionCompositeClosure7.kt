/*
 * Builds a codec for C from seven field codecs sharing one buffer. Decode reads the seven values
 * in the order codec1 through codec7 and combines them with factory. Encode walks the same order,
 * pulling each value out of C with the matching getter. Any mismatch between getter, codec and
 * factory position breaks the round trip.
 */
package dev.dradania.pandalib.utils.codecs

import com.mojang.datafixers.util.Function7
import java.util.function.Function

class StreamCodecCompanionCompositeClosure7<B, C, T1, T2, T3, T4, T5, T6, T7> internal constructor(
    private val codec1: StreamCodec<B, T1>,
    private val codec2: StreamCodec<B, T2>,
    private val codec3: StreamCodec<B, T3>,
    private val codec4: StreamCodec<B, T4>,
    private val codec5: StreamCodec<B, T5>,
    private val codec6: StreamCodec<B, T6>,
    private val codec7: StreamCodec<B, T7>,
    private val factory: Function7<T1, T2, T3, T4, T5, T6, T7, C>,
    private val getter1: Function<C, T1>,
    private val getter2: Function<C, T2>,
    private val getter3: Function<C, T3>,
    private val getter4: Function<C, T4>,
    private val getter5: Function<C, T5>,
    private val getter6: Function<C, T6>,
    private val getter7: Function<C, T7>
) : StreamCodec<B, C> {
    /**
     * Each codec sees the buffer as the previous one left it. If codec4 throws, codecs 5 to 7 and
     * factory never run, and the buffer stays partly read.
     */
    override fun decode(buffer: B): C {
        val value1 = codec1.decode(buffer)
        val value2 = codec2.decode(buffer)
        val value3 = codec3.decode(buffer)
        val value4 = codec4.decode(buffer)
        val value5 = codec5.decode(buffer)
        val value6 = codec6.decode(buffer)
        val value7 = codec7.decode(buffer)
        return factory.apply(value1, value2, value3, value4, value5, value6, value7)
    }

    /**
     * This mirrors decode call for call. Adding or removing a field means changing the codec, the
     * getter, the factory arity and both methods together.
     */
    override fun encode(buffer: B, value: C) {
        codec1.encode(buffer, getter1.apply(value))
        codec2.encode(buffer, getter2.apply(value))
        codec3.encode(buffer, getter3.apply(value))
        codec4.encode(buffer, getter4.apply(value))
        codec5.encode(buffer, getter5.apply(value))
        codec6.encode(buffer, getter6.apply(value))
        codec7.encode(buffer, getter7.apply(value))
    }

}
