// Stand-in for Minecraft 1.20.1's class_1297 (an entity).
package net.minecraft;

public class class_1297 {
}
