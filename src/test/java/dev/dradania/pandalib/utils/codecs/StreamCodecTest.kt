/*
 * Round-trips resource locations through ResourceLocationCodec and OptionalCodec. It also checks
 * every StreamCodec.composite overload by reflection, using a resource location for each field and
 * the list of them as the value.
 */
package dev.dradania.pandalib.utils.codecs

import dev.dradania.pandalib.utils.extensions.resourceLocation
import io.netty.buffer.Unpooled
import java.lang.reflect.Proxy
import java.util.Optional
import java.util.function.Function
import net.minecraft.class_2540
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@Suppress("DEPRECATION")
class StreamCodecTest {
    private val buffer = class_2540(Unpooled.buffer())

    private fun id(path: String) = resourceLocation("pandalib", path)

    @Test
    fun resourceLocationAndOptionalCodecs() {
        val optional = OptionalCodec(ResourceLocationCodec)
        ResourceLocationCodec.encode(buffer, id("a"))
        optional.encode(buffer, Optional.of(id("b")))
        optional.encode(buffer, Optional.empty())
        assertEquals("pandalib:a", ResourceLocationCodec.decode(buffer).toString())
        assertEquals(Optional.of(id("b")), optional.decode(buffer))
        assertEquals(Optional.empty<class_2960>(), optional.decode(buffer))
    }

    private fun assertFieldsInOrder(codec: StreamCodec<class_2540, List<class_2960>>, size: Int) {
        val value = (1..size).map { id("field$it") }
        codec.encode(buffer, value)
        // Reading the encoded bytes field by field with ResourceLocationCodec shows composite
        // wrote them in argument order. The next lines write the fields by hand and decode them,
        // which shows the read order too.
        assertEquals(value, value.map { ResourceLocationCodec.decode(buffer) }, "sent in order")
        value.forEach { ResourceLocationCodec.encode(buffer, it) }
        assertEquals(value, codec.decode(buffer), "read in order")
    }

    /** Every composite, each field a resource location and the value the list of them. */
    @Test
    fun compositesSendAndReadFieldsInOrder() {
        val composites = StreamCodec.Companion::class.java.methods.filter { it.name == "composite" }
        // A codec of n fields takes 2n+1 parameters, so integer division by 2 gives n; for
        // example, 21 parameters gives ten fields.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 10), composites.map { it.parameterCount / 2 }.sorted())
        for (composite in composites) {
            val size = composite.parameterCount / 2
            // Field i's getter picks element i of the list, so the value list serves as its own
            // compound value.
            val fields = (0 until size).flatMap { i -> listOf(ResourceLocationCodec, Function<List<*>, Any?> { it[i] }) }
            val factoryType = composite.parameterTypes.last()
            // A dynamic proxy implements whichever factory interface the overload takes and
            // returns its arguments as a list. One proxy therefore fits Function, BiFunction and
            // Function3 to Function10 alike.
            val factory = Proxy.newProxyInstance(factoryType.classLoader, arrayOf(factoryType)) { _, _, args -> args.toList() }
            @Suppress("UNCHECKED_CAST")
            val codec = composite.invoke(StreamCodec, *fields.toTypedArray(), factory) as StreamCodec<class_2540, List<class_2960>>
            assertFieldsInOrder(codec, size)
        }
    }
}
