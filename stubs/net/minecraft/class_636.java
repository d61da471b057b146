// Stands in for the game's interaction manager: slot clicks on the player's own screen handler.
package net.minecraft;

public class class_636 {
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_746 player) {
        class_1723 handler = player.field_7498;
        if (syncId != handler.field_7763) return;
        class_1799 stack = handler.get(slot);
        if (action == class_1713.field_7790) {
            handler.set(slot, handler.cursor);
            handler.cursor = stack;
            return;
        }
        // A quick move puts armor into its own armor slot when that one is empty.
        String id = stack.method_7909().toString();
        int armorSlot = id.endsWith("_helmet") ? 5 : id.endsWith("_chestplate") ? 6 : id.endsWith("_leggings") ? 7 : id.endsWith("_boots") ? 8 : -1;
        if (armorSlot == -1 || !handler.get(armorSlot).method_7960()) return;
        handler.set(armorSlot, stack);
        handler.set(slot, class_1799.field_8037);
    }
}
