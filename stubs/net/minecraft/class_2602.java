// Stand-in for Minecraft 1.20.1's class_2602 (the client's game packet listener interface).
package net.minecraft;

public interface class_2602 {
}
