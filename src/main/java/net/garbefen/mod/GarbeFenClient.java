/*
 * Wires the loadout feature into the client: the saved config is loaded once at start, then a menu
 * key bound to period is registered. Every client tick opens the menu on key presses, reads Ctrl
 * with 1, 2 or 3 to request a loadout, then lets ArmorLogic.onTick carry out one pending swap
 * step. A HUD callback draws the active loadout number in the bottom-right corner.
 */
package net.garbefen.mod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class GarbeFenClient implements ClientModInitializer {

    private static class_304 menuKey;
    private static long lastPressTime = 0;

    @Override
    public void onInitializeClient() {
        ConfigManager.load();

        menuKey = KeyBindingHelper.registerKeyBinding(
            new class_304(
                "key.garbefen.menu",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_PERIOD,
                "category.garbefen"
            )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // The loop drains every queued press, opening a fresh menu for each.
            while (menuKey.method_1436()) {
                client.method_1507(new ArmorMenu());
            }

            // Hotkeys are only read while field_1755 is null.
            if (client.field_1755 == null) {
                long handle = client.method_22683().method_4490();
                boolean isCtrlHeld = class_3675.method_15987(handle, GLFW.GLFW_KEY_LEFT_CONTROL) ||
                                     class_3675.method_15987(handle, GLFW.GLFW_KEY_RIGHT_CONTROL);

                if (isCtrlHeld) {
                    long now = System.currentTimeMillis();
                    // A 300 ms debounce keeps a held Ctrl+1 from restarting the load every tick:
                    // after a press at 1000 ms, the next is accepted only past 1300 ms.
                    if (now - lastPressTime > 300) {
                        if (class_3675.method_15987(handle, GLFW.GLFW_KEY_1)) {
                            ArmorLogic.loadClass(client, 1);
                            lastPressTime = now;
                        } else if (class_3675.method_15987(handle, GLFW.GLFW_KEY_2)) {
                            ArmorLogic.loadClass(client, 2);
                            lastPressTime = now;
                        } else if (class_3675.method_15987(handle, GLFW.GLFW_KEY_3)) {
                            ArmorLogic.loadClass(client, 3);
                            lastPressTime = now;
                        }
                    }
                }
            }
            // Runs every tick, even while field_1755 is set, so a started swap keeps advancing;
            // onTick itself returns early when nothing is pending.
            ArmorLogic.onTick(client);
        });

        // HUD Notification Register to Bottom-Right Corner
        HudRenderCallback.EVENT.register((drawContext, renderTickCounter) -> {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 != null && !mc.field_1690.field_1842) {
                String text = "Loadout: §b" + ArmorLogic.activeLoadout;
                // Right-aligns the text 10 px from the right edge and 20 px above the bottom.
                int x = drawContext.method_51421() - mc.field_1772.method_1727(text) - 10;
                int y = drawContext.method_51443() - 20;
                drawContext.method_51433(mc.field_1772, text, x, y, 0xFFFFFF, true);
            }
        });
    }
}
