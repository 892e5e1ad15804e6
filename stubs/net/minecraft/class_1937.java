// Stand-in for Minecraft 1.20.1's class_1937 (a level).
package net.minecraft;

public class class_1937 {
}
