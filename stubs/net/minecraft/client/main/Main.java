// Stands in for the game's launcher: it starts the mods that fabric.mod.json names, then turns lines of input into key presses, ticks, clicks and frames.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

public class Main {
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) act(line);
    }

    // A player with an empty inventory, then each client entrypoint of fabric.mod.json.
    public static void start() throws Exception {
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        try (Reader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    public static void act(String line) {
        String[] words = line.trim().split("\\s+");
        class_310 client = class_310.method_1551();
        switch (words[0]) {
            case "put" -> client.field_1724.field_7498.set(Integer.parseInt(words[1]), new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(words[2]))));
            case "press" -> {
                // Held for the next tick; F1 (290) hides the HUD, as in the game.
                for (int i = 1; i < words.length; i++) {
                    int key = Integer.parseInt(words[i]);
                    class_3675.held.add(key);
                    if (key == 290) client.field_1690.field_1842 = !client.field_1690.field_1842;
                    for (class_304 binding : KeyBindingHelper.bindings) if (binding.code == key) binding.presses++;
                }
            }
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(client);
                    // Held keys are cleared after every tick, so a press counts as held for one
                    // tick only, unlike the game, where a key stays held until released.
                    class_3675.held.clear();
                }
            }
            case "click" -> { if (client.field_1755 != null) client.field_1755.method_25402(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0); }
            // The screen is drawn before the HUD here, so its lines print first; the game draws
            // the HUD first and the screen over it.
            case "frame" -> {
                class_332 context = new class_332(client.method_22683());
                if (client.field_1755 != null) client.field_1755.method_25394(context, Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) callback.onHudRender(context, new class_9779());
            }
            case "show" -> {
                class_1723 handler = client.field_1724.field_7498;
                for (int slot = 5; slot <= 45; slot++) {
                    if (slot <= 8 || !handler.get(slot).method_7960()) System.out.println("slot " + slot + " " + handler.get(slot).method_7909());
                }
                System.out.println("screen " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()));
            }
            default -> System.err.println("unknown action: " + line);
        }
    }
}
