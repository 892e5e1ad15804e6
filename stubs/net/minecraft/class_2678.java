// Stand-in for Minecraft 1.20.1's class_2678 (the login packet).
package net.minecraft;

public class class_2678 {
}
