// Stand-in for Minecraft 1.20.1's class_3218 (a server level).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3218 extends class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
}
