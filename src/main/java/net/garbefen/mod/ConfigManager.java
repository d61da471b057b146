package net.garbefen.mod;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Keeps ArmorLogic's loadouts, active loadout and swap delay in config/garbefen.json under the
 * game's directory.
 */
public class ConfigManager {
    private static final Path FILE = Path.of("config", "garbefen.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The file's shape: the same names as ArmorLogic's fields.
     */
    private static class Config {
        List<String> set1 = ArmorLogic.set1, set2 = ArmorLogic.set2, set3 = ArmorLogic.set3;
        int activeLoadout = ArmorLogic.activeLoadout;
        int swapTickDelay = ArmorLogic.swapTickDelay;
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(new Config()));
        } catch (IOException e) { System.err.println("Could not save " + FILE + ": " + e); }
    }

    public static void load() {
        // A missing file is the first start: the defaults stay.
        if (!Files.exists(FILE)) return;
        try (Reader reader = Files.newBufferedReader(FILE)) {
            // Fields missing from the file keep their current values.
            Config config = GSON.fromJson(reader, Config.class);
            ArmorLogic.set1 = config.set1; ArmorLogic.set2 = config.set2; ArmorLogic.set3 = config.set3;
            ArmorLogic.activeLoadout = config.activeLoadout;
            ArmorLogic.swapTickDelay = config.swapTickDelay;
        } catch (Exception e) { System.err.println("Could not load " + FILE + ": " + e); }
    }
}
