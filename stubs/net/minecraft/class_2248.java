// Stand-in for Minecraft 1.20.1's class_2248 (a block).
package net.minecraft;

public class class_2248 {
    public void method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
    }
}
