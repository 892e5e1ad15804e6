// Stand-in for Minecraft 1.20.1's class_2540 (the network byte buffer).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf source;

    public class_2540(ByteBuf source) {
        this.source = source;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public void writeBoolean(boolean value) {
        source.writeBoolean(value);
    }

    public class_2960 method_10810() {
        String[] text = source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString().split(":", 2);
        return new class_2960(text[0], text[1]);
    }

    /**
     * Prefixes a 4-byte int length, where Minecraft writes the string with a VarInt length.
     */
    public void method_10812(class_2960 location) {
        byte[] text = location.toString().getBytes(StandardCharsets.UTF_8);
        source.writeInt(text.length).writeBytes(text);
    }
}
