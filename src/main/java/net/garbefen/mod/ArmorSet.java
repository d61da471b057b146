/*
 * Holds a named set of item ids that setPiece fills by slot number, mapping 8, 7, 6, 5 and 45 to
 * helmet, chest, legs, boots and offhand.
 */
package net.garbefen.mod;

import net.minecraft.class_1799;

public class ArmorSet {
    public String name = "Default";
    public String helmetId = "", chestId = "", legsId = "", bootsId = "", offhandId = "";

    public void setPiece(int slot, class_1799 stack) {
        String id = stack.method_7909().toString();
        if (slot == 8) helmetId = id; else if (slot == 7) chestId = id;
        else if (slot == 6) legsId = id; else if (slot == 5) bootsId = id;
        else if (slot == 45) offhandId = id;
    }
}
