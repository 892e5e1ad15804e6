// Stand-in for Minecraft 1.20.1's class_2724 (the respawn packet).
package net.minecraft;

public class class_2724 {
}
