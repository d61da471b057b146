/*
 * Runs the mod in-process through the launcher stub. Each test first resets the shared static
 * loadouts, the config file, the registered listeners and the client singleton, and starts the
 * entrypoints again. It then feeds action lines to Main.act while capturing standard output.
 * Assertions compare the printed buttons, draw calls, slot dumps and sounds with expected text, or
 * read ArmorLogic's static fields and the JSON file directly. ArmorLogic's state and the client
 * outlive a test, so start must run before every test, and its sleep and tick steps absorb timing
 * left over from the previous test.
 */
package net.garbefen.mod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

/**
 * Drives the mod as the game does: started from fabric.mod.json by the launcher, then its key
 * presses, ticks, clicks and frames, reading what they print.
 */
class GarbeFenClientTest {
    /**
     * This is the same relative path ConfigManager writes, resolved against the working directory,
     * so the tests read and delete the real file.
     */
    private static final Path CONFIG = Path.of("config", "garbefen.json");
    /**
     * The stub client is one shared instance, so fields a test sets carry into the next test
     * unless start resets them.
     */
    private final class_310 client = class_310.method_1551();

    @BeforeEach
    void start() throws Exception {
        // Lets the 300 ms hotkey gate of the previous test expire.
        Thread.sleep(301);
        // The file is deleted before start so no earlier test's save can be read back into the
        // fresh loadouts.
        Files.deleteIfExists(CONFIG);
        ArmorLogic.set1.clear(); ArmorLogic.set2.clear(); ArmorLogic.set3.clear();
        ArmorLogic.activeLoadout = 1; ArmorLogic.swapTickDelay = 1;
        // Main.start registers everything again on each call, so without this clear every tick,
        // frame and key press would reach one extra copy per earlier test.
        ClientTickEvents.END_CLIENT_TICK.listeners.clear(); HudRenderCallback.EVENT.listeners.clear(); KeyBindingHelper.bindings.clear();
        // Closes any menu an earlier test left open and shows the HUD again, because a press of
        // 290 toggles field_1842 and it would otherwise stay as the last test left it.
        client.field_1755 = null; client.field_1690.field_1842 = false;
        // Puts a new player with an empty inventory into the client, which drops earlier puts,
        // then runs each client entrypoint.
        Main.start();
        // Ends a swap that the previous test left pending.
        run("tick 5");
    }

    /**
     * Swaps System.out for a buffer and restores it in finally, so a throwing action still leaves
     * the console in place. The result is everything printed, in order.
     */
    private static String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        try { for (String line : lines) Main.act(line); } finally { System.setOut(console); }
        return out.toString(UTF_8);
    }

    @Test
    void startRegistersMenuKeyTickListenerAndHud() {
        // The menu binding is the first one registered, and a press line naming 46 reaches it.
        class_304 menuKey = KeyBindingHelper.bindings.get(0);
        assertEquals(List.of(46, "key.garbefen.menu", "category.garbefen"), List.of(menuKey.code, menuKey.name, menuKey.category));
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
    }

    @Test
    void menuKeyOpensMenuOnlyWithPlayerAndDoneClosesIt() {
        // The tick lets the listener consume the queued menu press. The 290 press hides the HUD,
        // so the frame prints only the menu's buttons.
        assertEquals("""
                button 135 60 100 20 Save Loadout 1
                button 245 60 100 20 Clear
                button 135 85 100 20 Save Loadout 2
                button 245 85 100 20 Clear
                button 135 110 100 20 Save Loadout 3
                button 245 110 100 20 Clear
                button 140 150 200 20 Done
                """, run("press 46", "tick 1", "press 290", "frame 0 0"));
        assertInstanceOf(ArmorMenu.class, client.field_1755);
        // The point (240,160) lies inside Done's box, which spans x 140 to 339 and y 150 to 169.
        run("click 240 160");
        assertNull(client.field_1755);
        // With no player, the menu key opens nothing.
        client.field_1724 = null;
        run("press 46", "tick 1");
        assertNull(client.field_1755);
    }

    @Test
    void saveStoresWornArmorAndClearEmptiesIt() throws Exception {
        // The point (140,90) hits Save Loadout 2, which spans x 135 to 234 and y 85 to 104. Slot 6
        // is left empty, so the chest entry is saved as air.
        String out = run("put 5 minecraft:iron_helmet", "put 7 minecraft:iron_leggings", "put 8 minecraft:iron_boots", "press 46", "tick 1", "click 140 90", "frame 0 0");
        assertEquals(List.of("minecraft:iron_helmet", "minecraft:air", "minecraft:iron_leggings", "minecraft:iron_boots"), ArmorLogic.set2);
        assertEquals(2, ArmorLogic.activeLoadout);
        assertTrue(Files.readString(CONFIG).contains("minecraft:iron_leggings"));
        assertTrue(out.contains("button 135 85 100 20 §aLoadout 2 Saved!\n"));

        // The point (250,90) hits the Clear button beside Save Loadout 2, which spans x 245 to
        // 344.
        out = run("click 250 90", "frame 0 0");
        assertEquals(List.of(), ArmorLogic.set2);
        assertFalse(Files.readString(CONFIG).contains("minecraft:iron_leggings"));
        assertTrue(out.contains("button 135 85 100 20 Save Loadout 2\n"));
    }

    @Test
    void previewDrawsSavedItemsOrTooltip() {
        // The malformed id previews as Empty.
        ArmorLogic.set1.addAll(List.of("minecraft:iron_helmet", "minecraft:Bad Id", "minecraft:air", "minecraft:iron_boots"));
        // The mouse at (185,70) hovers Save Loadout 1, so set1 is previewed. Air and the malformed
        // id both show Empty and get no item line.
        String out = run("press 46", "tick 1", "frame 185 70");
        assertTrue(out.contains("""
                text 206 56 §b§lSaved Equipment:
                item 206 70 minecraft:iron_helmet
                text 226 74 §eHelmet:
                text 268 74 §fIron Helmet
                text 226 90 §eChest:
                text 268 90 §8Empty
                text 226 106 §eLegs:
                text 268 106 §8Empty
                item 206 118 minecraft:iron_boots
                text 226 122 §eBoots:
                text 268 122 §fIron Boots
                """));
        // The mouse at (185,120) hovers the Save Loadout 3 button, whose list is empty, so a
        // tooltip is drawn 10 px right of and below the mouse.
        assertTrue(run("frame 185 120").contains("tooltip 195 130 §7No loadout saved.\n"));
    }

    @Test
    void hotkeyLoadsAndSwapsOnePiecePerMove() {
        ArmorLogic.set1.addAll(List.of("minecraft:iron_helmet", "minecraft:iron_chestplate", "minecraft:air", "minecraft:air"));
        // Starting from 2 lets the last assertion show that the hotkey switched the active loadout
        // to 1.
        ArmorLogic.activeLoadout = 2;
        // The helmet slot is empty (quick move); a diamond chestplate is worn (three pickups).
        assertEquals("""
                sound minecraft:item.armor.equip_generic
                slot 5 minecraft:iron_helmet
                slot 6 minecraft:diamond_chestplate
                slot 7 minecraft:air
                slot 8 minecraft:air
                slot 36 minecraft:iron_chestplate
                screen none
                slot 5 minecraft:iron_helmet
                slot 6 minecraft:iron_chestplate
                slot 7 minecraft:air
                slot 8 minecraft:air
                slot 36 minecraft:diamond_chestplate
                screen none
                """, run("put 6 minecraft:diamond_chestplate", "put 9 minecraft:iron_helmet", "put 36 minecraft:iron_chestplate", "press 341 49", "tick 1", "show", "tick 2", "show"));
        // The first show follows only the helmet's move; the second, one tick later, follows the
        // chestplate swap.
        assertEquals(1, ArmorLogic.activeLoadout);
    }

    @Test
    void hudShowsActiveLoadoutUnlessHidden() {
        ArmorLogic.activeLoadout = 2;
        assertEquals("text 410 220 Loadout: §b2\n", run("frame 0 0"));
        // The 290 press toggles hiding, so the HUD callback draws nothing.
        assertEquals("", run("press 290", "frame 0 0"));
    }

    @Test
    void configRestoresWhatItSavedAndMissingFileKeepsDefaults() throws Exception {
        ArmorLogic.set1.add("minecraft:iron_helmet"); ArmorLogic.set3.add("minecraft:air");
        ArmorLogic.activeLoadout = 3; ArmorLogic.swapTickDelay = 4;
        // new Config() copies ArmorLogic's fields through its initializers, so the values set just
        // above are what is written.
        ConfigManager.save();
        // New list objects, so the check cannot pass merely by seeing the lists that were saved.
        ArmorLogic.set1 = new ArrayList<>(); ArmorLogic.set3 = new ArrayList<>();
        ArmorLogic.activeLoadout = 1; ArmorLogic.swapTickDelay = 1;
        ConfigManager.load();
        // set2 comes back empty because it was empty when saved.
        assertEquals(List.of(List.of("minecraft:iron_helmet"), List.of(), List.of("minecraft:air"), 3, 4),
                List.of(ArmorLogic.set1, ArmorLogic.set2, ArmorLogic.set3, ArmorLogic.activeLoadout, ArmorLogic.swapTickDelay));

        // With no file, load returns at once and keeps the 2 set next.
        Files.delete(CONFIG);
        ArmorLogic.activeLoadout = 2;
        ConfigManager.load();
        assertEquals(2, ArmorLogic.activeLoadout);
    }

    @Test
    void armorSetPieceFillsByScreenSlot() {
        ArmorSet set = new ArmorSet();
        for (int slot : new int[] { 8, 7, 6, 5, 45, 9 }) {
            // The stub registry registers an unknown id on its first look-up, so made-up paths
            // such as s8 give items.
            set.setPiece(slot, new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:s" + slot))));
        }
        // Slot 9 appears in none of the five ids.
        assertEquals(List.of("minecraft:s8", "minecraft:s7", "minecraft:s6", "minecraft:s5", "minecraft:s45"),
                List.of(set.helmetId, set.chestId, set.legsId, set.bootsId, set.offhandId));
    }

    @Test
    void emptyLoadoutDoesNotLoad() {
        // This press picks an empty loadout, so nothing is played and the active loadout stays 1.
        assertEquals("", run("press 341 50", "tick 1"));
        assertEquals(1, ArmorLogic.activeLoadout);
    }

    @Test
    void missingPieceIsSkippedAndSwapEnds() {
        ArmorLogic.set1.addAll(List.of("minecraft:gold_helmet", "minecraft:iron_chestplate"));
        // The gold helmet is put only after the first 5 ticks, yet slot 5 stays air, so a piece
        // that is not found is not retried later in the swap.
        String out = run("put 9 minecraft:iron_chestplate", "press 341 49", "tick 5", "put 10 minecraft:gold_helmet", "tick 5", "show");
        assertTrue(out.contains("slot 5 minecraft:air\nslot 6 minecraft:iron_chestplate\n"));
    }

    @Test
    void pieceTheClicksCannotMoveIsSkipped() {
        // A quick move does not put a carved pumpkin on the head.
        ArmorLogic.set1.addAll(List.of("minecraft:carved_pumpkin", "minecraft:iron_chestplate"));
        // The chestplate still reaches slot 6, so the swap goes on past the piece it could not
        // move.
        assertTrue(run("put 9 minecraft:carved_pumpkin", "put 10 minecraft:iron_chestplate", "press 341 49", "tick 5", "show").contains("slot 6 minecraft:iron_chestplate\n"));
    }

    @Test
    void swapTickDelaySkipsThatManyTicksBetweenMoves() {
        ArmorLogic.swapTickDelay = 2;
        ArmorLogic.set1.addAll(List.of("minecraft:iron_helmet", "minecraft:iron_chestplate"));
        // Splitting on "screen none" separates the two show dumps. With a delay of 2, three ticks
        // move only the helmet, and one more tick brings the chestplate.
        String[] shows = run("put 9 minecraft:iron_helmet", "put 10 minecraft:iron_chestplate", "press 341 49", "tick 3", "show", "tick 1", "show").split("screen none");
        assertTrue(shows[0].contains("slot 5 minecraft:iron_helmet\nslot 6 minecraft:air\n"));
        assertTrue(shows[1].contains("slot 6 minecraft:iron_chestplate\n"));
    }

    @Test
    void heldHotkeysLoadLowestDigitOnceWithin300Ms() {
        ArmorLogic.set1.add("minecraft:iron_helmet"); ArmorLogic.set2.add("minecraft:iron_helmet");
        ArmorLogic.activeLoadout = 3;
        // Both digits are held in a single press line, and the second press comes within 300 ms of
        // the first.
        String out = run("press 341 49 50", "tick 1", "press 341 49 50", "tick 1");
        // Counting the "sound" separators shows one load across both presses.
        assertEquals(1, out.split("sound").length - 1);
        // The lower digit's loadout wins over the other one held with it.
        assertEquals(1, ArmorLogic.activeLoadout);
    }
}
