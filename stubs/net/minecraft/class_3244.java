// Stand-in for Minecraft 1.20.1's class_3244 (the server's packet listener).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    private final MinecraftServer field_14148;
    private final class_2535 field_14127;

    public class_3244(MinecraftServer server, class_2535 connection) {
        field_14148 = server;
        field_14127 = connection;
    }
}
