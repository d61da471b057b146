// Stands in for the game's input: the keys held now.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> held = new HashSet<>();

    public static boolean method_15987(long window, int key) { return held.contains(key); }

    public enum class_307 { field_1668 }
}
