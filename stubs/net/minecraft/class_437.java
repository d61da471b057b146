// Stands in for the game's screen: its buttons, drawn each frame and pressed by a click.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789, field_22790;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {}

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client; field_22793 = client.field_1772;
        field_22789 = width; field_22790 = height;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected class_4185 method_37063(class_4185 button) {
        buttons.add(button);
        return button;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.method_25394(context, mouseX, mouseY);
    }

    /**
     * The mouse button is ignored, so any button presses; the game's buttons answer only the left
     * one.
     */
    public void method_25402(double mouseX, double mouseY, int mouseButton) {
        for (class_4185 button : buttons) if (button.contains(mouseX, mouseY)) { button.press(); return; }
    }
}
