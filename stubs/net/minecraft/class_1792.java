// Stands in for the game's item: it holds its id.
package net.minecraft;

public class class_1792 implements class_1935 {
    final class_2960 id;

    class_1792(class_2960 id) { this.id = id; }

    public class_1792 method_8389() { return this; }

    @Override
    public String toString() { return id.toString(); }
}
