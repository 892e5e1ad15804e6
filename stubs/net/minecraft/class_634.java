// Stand-in for Minecraft 1.20.1's class_634 (the client's packet listener).
package net.minecraft;

public class class_634 {
    private final class_310 field_3690;
    private final class_2535 field_3689;
    /**
     * This stub only counts calls; the game applies each packet.
     */
    public int logins;
    public int respawns;

    public class_634(class_310 minecraft, class_2535 connection) {
        field_3690 = minecraft;
        field_3689 = connection;
    }

    public void method_11120(class_2678 packet) {
        logins++;
    }

    public void method_11117(class_2724 packet) {
        respawns++;
    }
}
