// Stand-in for Minecraft 1.20.1's class_3225 (a player's game mode).
package net.minecraft;

public class class_3225 {
    protected class_3218 field_14007;
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        field_14008 = player;
        field_14007 = player.level;
    }

    /**
     * Unlike the game, this skips game-mode checks and item drops.
     */
    public boolean method_14266(class_2338 pos) {
        class_2680 state = field_14007.blocks.get(pos);
        if (state == null) return false;
        state.block().method_9576(field_14007, pos, state, field_14008);
        field_14007.blocks.remove(pos);
        return true;
    }
}
