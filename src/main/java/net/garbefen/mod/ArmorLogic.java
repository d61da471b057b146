package net.garbefen.mod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

public class ArmorLogic {
    /**
     * Each set holds item ids in helmet, chest, legs, boots order; empty slots are stored as
     * "minecraft:air".
     */
    public static List<String> set1 = new ArrayList<>(),
            set2 = new ArrayList<>(),
            set3 = new ArrayList<>();
    public static int activeLoadout = 1;
    /**
     * -1 means no swap is pending.
     */
    private static int targetLoadout = -1;
    public static int swapTickDelay = 1;
    private static int tickDelay = 0;

    public static void loadClass(class_310 client, int num) {
        if (client.field_1724 == null || client.field_1761 == null) return;
        // Any num other than 1 or 2 selects set3.
        List<String> target = (num == 1) ? set1 : (num == 2) ? set2 : set3;
        if (target == null || target.isEmpty()) return;
        activeLoadout = num;
        targetLoadout = num;
        client.field_1724.method_5783(class_3417.field_15103.comp_349(), 1.0f, 1.0f);
    }

    public static void onTick(class_310 client) {
        // The delay counts down before the player check, so it also expires with no player.
        if (tickDelay > 0) { tickDelay--; return; }
        if (targetLoadout == -1 || client.field_1724 == null || client.field_1761 == null) return;

        // Re-read every tick, so a set cleared mid-swap simply ends the swap.
        List<String> target = (targetLoadout == 1) ? set1 : (targetLoadout == 2) ? set2 : set3;
        
        boolean foundMismatch = false;
        
        // Iterate through the target list: 0=Helmet, 1=Chest, 2=Legs, 3=Boots
        for (int i = 0; i < target.size(); i++) {
            String targetId = target.get(i);
            // Air or blank entries leave that slot as it is; it is never emptied.
            if (targetId == null || targetId.equals("minecraft:air") || targetId.isEmpty()) continue;

            // Absolute ScreenHandler Slot Mapping:
            // Helmet = 5, Chest = 6, Legs = 7, Boots = 8
            int targetSyncId = getTargetSyncId(i); // 5 to 8
            String currentInTarget = getItemId(getStackBySyncId(client, targetSyncId));

            if (!currentInTarget.equals(targetId)) {
                // Items that are not found are skipped and do not hold the swap open.
                int sourceSyncId = findItemSyncId(client, targetId);
                
                // If the required item is actually in a different slot than where we need it
                if (sourceSyncId != -1 && sourceSyncId != targetSyncId) {
                    // Sync id of the player's own inventory screen handler
                    int syncId = client.field_1724.field_7498.field_7763;
                    
                    boolean isTargetEmpty = getStackBySyncId(client, targetSyncId).method_7960();
                    
                    if (isTargetEmpty) {
                        // Target is empty: Just move item to target
                        client.field_1761.method_2906(syncId, sourceSyncId, 0, class_1713.field_7794, client.field_1724);
                    } else {
                        // Target is occupied: pick up the item, swap it into the target slot, put the old piece back
                        client.field_1761.method_2906(syncId, sourceSyncId, 0, class_1713.field_7790, client.field_1724);
                        // These three clicks must stay in this order: the old piece lands in the
                        // source slot that the first click emptied.
                        client.field_1761.method_2906(syncId, targetSyncId, 0, class_1713.field_7790, client.field_1724);
                        client.field_1761.method_2906(syncId, sourceSyncId, 0, class_1713.field_7790, client.field_1724);
                    }
                    // A piece the clicks could not move (such as one with binding curse) is skipped
                    // like a missing one.
                    if (!getItemId(getStackBySyncId(client, targetSyncId)).equals(targetId)) continue;
                    foundMismatch = true;
                    
                    // With swapTickDelay 1, the next tick is skipped, so one piece moves every two
                    // ticks.
                    tickDelay = swapTickDelay;
                    break; // Process exactly ONE item per tick honoring the swapTickDelay between ticks
                }
            }
        }
        
        // Ends once no piece can be moved, even if some pieces were never found.
        if (!foundMismatch) {
            targetLoadout = -1;
        }
    }

    private static String getItemId(class_1799 stack) {
        // Same string saveClass stores for an empty slot, so saved blanks compare equal to empty
        // slots.
        if (stack.method_7960()) return "minecraft:air";
        // Registry id of the stack's item
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }

    private static class_1799 getStackBySyncId(class_310 client, int syncId) {
        if (client.field_1724 == null) return class_1799.field_8037;

        // PlayerScreenHandler slot layout:
        // Armor Slots: 5 (Head), 6 (Chest), 7 (Legs), 8 (Feet)
        // Main Inventory: 9-35, Hotbar: 36-44, Offhand: 45
        
        if (syncId >= 36 && syncId <= 44) {
            // Hotbar sync ids 36-44 map to inventory indices 0-8; main slots 9-35 keep the same
            // index.
            return client.field_1724.method_31548().method_5438(syncId - 36); // Hotbar
        } else if (syncId >= 9 && syncId <= 35) {
            return client.field_1724.method_31548().method_5438(syncId); // Main
        } else if (syncId >= 5 && syncId <= 8) {
            // Armor: syncId 8 is feet(0), 7 is legs(1), 6 is chest(2), 5 is head(3)
            // method_7372 expects [feet, legs, chest, head]
            return client.field_1724.method_31548().method_7372(8 - syncId);
        }
        
        // Sync ids 0-4 and 45 always read as empty.
        return class_1799.field_8037;
    }

    private static int findItemSyncId(class_310 client, String id) {
        if (client.field_1724 == null) return -1;
        
        // Scan Main Inventory (9-35)
        for (int i = 9; i < 36; i++) {
            if (getItemId(client.field_1724.method_31548().method_5438(i)).equals(id)) return i;
        }
        // Scan Hotbar (36-44)
        for (int i = 0; i < 9; i++) {
            // Scan order prefers a copy in the main inventory, then the hotbar, then one already
            // worn.
            if (getItemId(client.field_1724.method_31548().method_5438(i)).equals(id)) return 36 + i;
        }
        // Scan Armor (5-8)
        for (int i = 0; i < 4; i++) {
            // i: 0=feet, 1=legs, 2=chest, 3=head
            if (getItemId(client.field_1724.method_31548().method_7372(i)).equals(id)) {
                return 8 - i; // 8=feet, 7=legs, 6=chest, 5=head
            }
        }
        return -1;
    }

    private static int getTargetSyncId(int index) {
        // index: 0 (Helmet), 1 (Chest), 2 (Legs), 3 (Boots)
        // syncId: 5 (Head), 6 (Chest), 7 (Legs), 8 (Feet)
        return 5 + index;
    }

    /**
     * Overwrites the set with the armor currently worn. The config is not written here; the caller
     * saves it.
     */
    public static void saveClass(class_310 client, int num) {
        if (client.field_1724 == null) return;
        activeLoadout = num;
        List<String> target = (num == 1) ? set1 : (num == 2) ? set2 : set3;
        target.clear();
        // Indices 3 down to 0 give head to feet, matching getTargetSyncId's order.
        for (int i = 3; i >= 0; i--) {
            target.add(getItemId(client.field_1724.method_31548().method_7372(i)));
        }
    }
}
