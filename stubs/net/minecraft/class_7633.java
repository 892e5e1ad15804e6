// Stand-in for Minecraft 1.20.1's class_7633 (another packet listener interface of the client).
package net.minecraft;

public interface class_7633 {
}
