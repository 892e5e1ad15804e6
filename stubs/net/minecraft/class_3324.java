// Stand-in for Minecraft 1.20.1's class_3324 (the server's player list).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    public final List<class_3222> players = new ArrayList<>();

    public void method_14570(class_2535 connection, class_3222 player) {
        players.add(player);
    }

    public void method_14611(class_3222 player) {
        players.remove(player);
    }

    /**
     * keepEverything is ignored here; the game copies the old player's state.
     */
    public class_3222 method_14556(class_3222 player, boolean keepEverything) {
        class_3222 respawned = new class_3222(player.level);
        players.remove(player);
        players.add(respawned);
        return respawned;
    }
}
