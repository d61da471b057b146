// Stands in for the game's player screen handler: slot ids over the player's inventory, and the cursor stack.
package net.minecraft;

public class class_1723 {
    public final int field_7763 = 0;
    class_1799 cursor = class_1799.field_8037;
    private final class_1661 inventory;

    class_1723(class_1661 inventory) { this.inventory = inventory; }

    // 5-8 armor (5 head to 8 feet), 9-35 main (same index), 36-44 hotbar (index id-36), 45 offhand.
    private class_1799[] stacks(int slot) { return slot < 9 ? inventory.armor : slot == 45 ? inventory.offhand : inventory.main; }

    private int index(int slot) { return slot < 9 ? 8 - slot : slot == 45 ? 0 : slot >= 36 ? slot - 36 : slot; }

    public class_1799 get(int slot) { return stacks(slot)[index(slot)]; }

    public void set(int slot, class_1799 stack) { stacks(slot)[index(slot)] = stack; }
}
