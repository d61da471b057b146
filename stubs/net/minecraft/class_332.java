// Stands in for the game's draw context: it prints what it draws and where, one line a call.
package net.minecraft;

public class class_332 {
    private final class_1041 window;
    private final class_4587 matrices = new class_4587();

    public class_332(class_1041 window) { this.window = window; }

    public int method_51421() { return window.scaledWidth; }

    public int method_51443() { return window.scaledHeight; }

    /**
     * Translations pushed on this stack do not move the coordinates that print records, unlike the
     * game, where drawing follows the matrix.
     */
    public class_4587 method_51448() { return matrices; }

    public void method_25294(int x1, int y1, int x2, int y2, int color) { print("fill", x1, y1, x2, y2); }

    public void method_49601(int x, int y, int width, int height, int color) { print("border", x, y, width, height); }

    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) { method_51433(renderer, text.getString(), x, y, color, shadow); }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) { print("text", x, y, text); }

    public void method_51427(class_1799 stack, int x, int y) { print("item", x, y, stack.method_7909()); }

    public void method_51438(class_327 renderer, class_2561 text, int x, int y) { print("tooltip", x, y, text.getString()); }

    void print(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) line.append(line.length() == 0 ? "" : " ").append(part);
        System.out.println(line);
    }
}
