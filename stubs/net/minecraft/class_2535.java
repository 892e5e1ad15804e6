// Stand-in for Minecraft 1.20.1's class_2535 (a network connection).
package net.minecraft;

public class class_2535 {
}
