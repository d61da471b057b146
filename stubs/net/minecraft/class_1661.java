// Stands in for the game's player inventory: 36 main stacks (0-8 the hotbar), 4 armor stacks (0 feet to 3 head) and the offhand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    final class_1799[] main = new class_1799[36], armor = new class_1799[4], offhand = new class_1799[1];

    class_1661() { for (class_1799[] stacks : new class_1799[][] { main, armor, offhand }) Arrays.fill(stacks, class_1799.field_8037); }

    public class_1799 method_5438(int slot) { return main[slot]; }

    public class_1799 method_7372(int slot) { return armor[slot]; }
}
