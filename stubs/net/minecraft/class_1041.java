// Stands in for the game's window: a handle and a fixed scaled size.
package net.minecraft;

public class class_1041 {
    final int scaledWidth = 480, scaledHeight = 240;

    public long method_4490() { return 1; }
}
