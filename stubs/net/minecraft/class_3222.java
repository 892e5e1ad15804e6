// Stand-in for Minecraft 1.20.1's class_3222 (a server player).
package net.minecraft;

public class class_3222 extends class_1657 {
    private boolean field_13985;
    public class_3218 level;

    public class_3222(class_3218 level) {
        this.level = level;
    }

    public class_1297 method_5731(class_3218 destination) {
        field_13985 = true;
        level = destination;
        return this;
    }
}
