/*
 * Serialises C as three fields written back to back. Decode reads them in the order codec1,
 * codec2, codec3 and passes them positionally to factory, while encode takes each field out of C
 * with its getter.
 */
package dev.dradania.pandalib.utils.codecs

import com.mojang.datafixers.util.Function3
import java.util.function.Function

class StreamCodecCompanionCompositeClosure3<B, C, T1, T2, T3> internal constructor(
    private val codec1: StreamCodec<B, T1>,
    private val codec2: StreamCodec<B, T2>,
    private val codec3: StreamCodec<B, T3>,
    private val factory: Function3<T1, T2, T3, C>,
    private val getter1: Function<C, T1>,
    private val getter2: Function<C, T2>,
    private val getter3: Function<C, T3>
) : StreamCodec<B, C> {
    /**
     * The reads are sequential, so a failure in codec2 leaves codec1's data already read, and
     * factory is never called.
     */
    override fun decode(buffer: B): C {
        val value1 = codec1.decode(buffer)
        val value2 = codec2.decode(buffer)
        val value3 = codec3.decode(buffer)
        return factory.apply(value1, value2, value3)
    }

    /**
     * Each getter must return the field that factory expects at the same position, otherwise a
     * round trip swaps values.
     */
    override fun encode(buffer: B, value: C) {
        codec1.encode(buffer, getter1.apply(value))
        codec2.encode(buffer, getter2.apply(value))
        codec3.encode(buffer, getter3.apply(value))
    }

}
