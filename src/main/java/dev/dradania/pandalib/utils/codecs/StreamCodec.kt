/*
 * Defines a two-way codec between a buffer type B and a value type T. The companion builds codecs
 * for compound values out of one codec and one getter per field. Overloads exist for one to seven
 * fields and for ten, each taking a factory of matching arity. Each overload passes its codecs,
 * then the factory, then the getters to a closure class, which is not the interleaved order of its
 * own parameters. StreamCodecTest checks that every overload writes and reads its fields in
 * argument order.
 */
package dev.dradania.pandalib.utils.codecs

import com.mojang.datafixers.util.Function10
import com.mojang.datafixers.util.Function3
import com.mojang.datafixers.util.Function4
import com.mojang.datafixers.util.Function5
import com.mojang.datafixers.util.Function6
import com.mojang.datafixers.util.Function7
import java.util.function.BiFunction
import java.util.function.Function

/**
 * Writes values of type T to a buffer of type B and reads them back.
 */
interface StreamCodec<B, T> {
    /**
     * Reads one T from the buffer. A composite reads its fields in the order encode wrote them, so
     * reading out of step gives the wrong fields.
     */
    fun decode(buffer: B): T

    /**
     * Pairing each encode with one decode, in the same order, is what keeps a shared buffer in
     * step.
     */
    fun encode(buffer: B, value: T)

    /**
     * Kotlin callers write StreamCodec.composite. Java callers go through StreamCodec.Companion,
     * as Example does.
     */
    companion object {
        /** Each field is sent in order through its codec, with the getter that takes it from the value. */
        fun <B, C, T1> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            factory: Function<T1, C>
        ): StreamCodec<B, C> = StreamCodecCompanionCompositeClosure(codec1, factory, getter1)

        // With two fields, encode writes getter1(value) through codec1 and then getter2(value)
        // through codec2. Decode reads T1, then T2, and calls factory. For example, a Waypoint
        // with the_nether and basalt_deltas goes out as the dimension, then the optional biome.
        fun <B, C, T1, T2> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            factory: BiFunction<T1, T2, C>
        ): StreamCodec<B, C> =
            StreamCodecCompanionCompositeClosure2(codec1, codec2, factory, getter1, getter2)

        // Java has no three-argument function type, so this overload and the larger ones take
        // DataFixerUpper's Function3 to Function10 as the factory.
        fun <B, C, T1, T2, T3> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            codec3: StreamCodec<B, T3>, getter3: Function<C, T3>,
            factory: Function3<T1, T2, T3, C>
        ): StreamCodec<B, C> =
            StreamCodecCompanionCompositeClosure3(codec1, codec2, codec3, factory, getter1, getter2, getter3)

        fun <B, C, T1, T2, T3, T4> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            codec3: StreamCodec<B, T3>, getter3: Function<C, T3>,
            codec4: StreamCodec<B, T4>, getter4: Function<C, T4>,
            factory: Function4<T1, T2, T3, T4, C>
        ): StreamCodec<B, C> = StreamCodecCompanionCompositeClosure4(
            codec1, codec2, codec3, codec4,
            factory,
            getter1, getter2, getter3, getter4
        )

        fun <B, C, T1, T2, T3, T4, T5> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            codec3: StreamCodec<B, T3>, getter3: Function<C, T3>,
            codec4: StreamCodec<B, T4>, getter4: Function<C, T4>,
            codec5: StreamCodec<B, T5>, getter5: Function<C, T5>,
            factory: Function5<T1, T2, T3, T4, T5, C>
        ): StreamCodec<B, C> = StreamCodecCompanionCompositeClosure5(
            codec1, codec2, codec3, codec4, codec5,
            factory,
            getter1, getter2, getter3, getter4, getter5
        )

        fun <B, C, T1, T2, T3, T4, T5, T6> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            codec3: StreamCodec<B, T3>, getter3: Function<C, T3>,
            codec4: StreamCodec<B, T4>, getter4: Function<C, T4>,
            codec5: StreamCodec<B, T5>, getter5: Function<C, T5>,
            codec6: StreamCodec<B, T6>, getter6: Function<C, T6>,
            factory: Function6<T1, T2, T3, T4, T5, T6, C>
        ): StreamCodec<B, C> = StreamCodecCompanionCompositeClosure6(
            codec1, codec2, codec3, codec4, codec5, codec6,
            factory,
            getter1, getter2, getter3, getter4, getter5, getter6
        )

        fun <B, C, T1, T2, T3, T4, T5, T6, T7> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            codec3: StreamCodec<B, T3>, getter3: Function<C, T3>,
            codec4: StreamCodec<B, T4>, getter4: Function<C, T4>,
            codec5: StreamCodec<B, T5>, getter5: Function<C, T5>,
            codec6: StreamCodec<B, T6>, getter6: Function<C, T6>,
            codec7: StreamCodec<B, T7>, getter7: Function<C, T7>,
            factory: Function7<T1, T2, T3, T4, T5, T6, T7, C>
        ): StreamCodec<B, C> = StreamCodecCompanionCompositeClosure7(
            codec1, codec2, codec3, codec4, codec5, codec6, codec7,
            factory,
            getter1, getter2, getter3, getter4, getter5, getter6, getter7
        )

        // The factory receives the decoded fields by position, so getterN and the factory's Nth
        // parameter must describe the same field. Swapping two getters of the same type still
        // compiles but sends those fields in each other's slots.
        fun <B, C, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10> composite(
            codec1: StreamCodec<B, T1>, getter1: Function<C, T1>,
            codec2: StreamCodec<B, T2>, getter2: Function<C, T2>,
            codec3: StreamCodec<B, T3>, getter3: Function<C, T3>,
            codec4: StreamCodec<B, T4>, getter4: Function<C, T4>,
            codec5: StreamCodec<B, T5>, getter5: Function<C, T5>,
            codec6: StreamCodec<B, T6>, getter6: Function<C, T6>,
            codec7: StreamCodec<B, T7>, getter7: Function<C, T7>,
            codec8: StreamCodec<B, T8>, getter8: Function<C, T8>,
            codec9: StreamCodec<B, T9>, getter9: Function<C, T9>,
            codec10: StreamCodec<B, T10>, getter10: Function<C, T10>,
            factory: Function10<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, C>
        ): StreamCodec<B, C> = StreamCodecCompanionCompositeClosure10(
            codec1, codec2, codec3, codec4, codec5, codec6, codec7, codec8, codec9, codec10,
            factory,
            getter1, getter2, getter3, getter4, getter5, getter6, getter7, getter8, getter9, getter10
        )
    }
}
