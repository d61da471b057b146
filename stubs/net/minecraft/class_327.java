// Stands in for the game's text renderer: 6 px a character, a § code counting 0.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) { return 6 * text.replaceAll("§.", "").length(); }
}
