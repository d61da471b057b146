// Stands in for the game's key binding: a named key code that queues its presses.
package net.minecraft;

public class class_304 {
    public final String name, category;
    public final int code;
    public int presses;

    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.name = name; this.code = code; this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
