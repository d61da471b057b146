// Stands in for the game's matrix stack: a stack of translations.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();

    class_4587() { stack.push(new float[3]); }

    public void method_22903() { stack.push(stack.peek().clone()); }

    public void method_46416(float x, float y, float z) {
        float[] top = stack.peek();
        top[0] += x; top[1] += y; top[2] += z;
    }

    public void method_22909() { stack.pop(); }
}
