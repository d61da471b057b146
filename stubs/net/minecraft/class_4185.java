// Stands in for the game's button: a labelled box that runs its press action when clicked.
package net.minecraft;

public class class_4185 {
    private final class_4241 action;
    private class_2561 label;
    private int x, y, width, height;
    private boolean hovered;

    private class_4185(class_2561 label, class_4241 action) { this.label = label; this.action = action; }

    public static class_7840 method_46430(class_2561 label, class_4241 action) { return new class_7840(new class_4185(label, action)); }

    public void method_25355(class_2561 label) { this.label = label; }

    public boolean method_49606() { return hovered; }

    boolean contains(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

    /**
     * Runs the action with no click sound and no active or visible check, unlike the game's
     * button.
     */
    void press() { action.onPress(this); }

    void method_25394(class_332 context, int mouseX, int mouseY) {
        hovered = contains(mouseX, mouseY);
        context.print("button", x, y, width, height, label.getString());
    }

    public interface class_4241 { void onPress(class_4185 button); }

    public static class class_7840 {
        private final class_4185 button;

        class_7840(class_4185 button) { this.button = button; }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x; button.y = y; button.width = width; button.height = height;
            return this;
        }

        public class_4185 method_46431() { return button; }
    }
}
