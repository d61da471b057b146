/*
 * Builds a settings menu with a Save and Clear row for each of three loadouts plus a Done control,
 * and, while a Save control is hovered, draws a preview card of that loadout's stored item ids.
 * Save has ArmorLogic.saveClass record the worn armor into the matching list, then
 * ConfigManager.save persists it; Clear empties the list, persists, and resets the Save label. The
 * preview turns each stored id back into an item stack. The three set lists in ArmorLogic are the
 * shared state read and changed here.
 */
package net.garbefen.mod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class ArmorMenu extends class_437 {
    /**
     * Kept as fields so rendering can test which Save control the pointer is over; they stay null
     * until method_25426 runs.
     */
    private class_4185 save1Btn, save2Btn, save3Btn;

    public ArmorMenu() { super(class_2561.method_43470("Armor Loadout Settings")); }

    @Override
    protected void method_25426() {
        // Rows sit 25 pixels apart above the center: with a height of 270, centerY is 135, so rows
        // land at 75, 100 and 125 and Done at 165.
        int centerX = field_22789 / 2; int centerY = field_22790 / 2;
        save1Btn = addLoadoutRow(centerX, centerY - 60, "Loadout 1", 1);
        save2Btn = addLoadoutRow(centerX, centerY - 35, "Loadout 2", 2);
        save3Btn = addLoadoutRow(centerX, centerY - 10, "Loadout 3", 3);

        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
                .method_46434(centerX - 100, centerY + 30, 200, 20).method_46431());
    }

    /**
     * Save is placed 105 px left of x and Clear 5 px right of it, each 100 wide, leaving a 10 px
     * gap centered on x; Save is returned so hover can be checked later.
     */
    private class_4185 addLoadoutRow(int x, int y, String name, int num) {
        class_4185 saveButton = class_4185.method_46430(class_2561.method_43470("Save " + name), b -> {
            // saveClass overwrites the list with the four worn pieces in helmet-to-boots order and
            // makes this loadout active before it is persisted.
            ArmorLogic.saveClass(this.field_22787, num);
            ConfigManager.save();
            // The changed label only lasts until Clear resets it or the menu is rebuilt.
            b.method_25355(class_2561.method_43470("§a" + name + " Saved!"));
        }).method_46434(x - 105, y, 100, 20).method_46431();
        method_37063(saveButton);

        method_37063(class_4185.method_46430(class_2561.method_43470("Clear"), b -> {
            // Any num other than 1 or 2 falls through to set3, the same fallback ArmorLogic uses.
            if (num == 1) ArmorLogic.set1.clear(); else if (num == 2) ArmorLogic.set2.clear(); else ArmorLogic.set3.clear();
            ConfigManager.save();
            saveButton.method_25355(class_2561.method_43470("Save " + name));
        }).method_46434(x + 5, y, 100, 20).method_46431());
        return saveButton;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The push, the z shift of 300 and the pop after the previews must stay paired, so the
        // card draws above the controls already rendered by super.
        context.method_51448().method_22903();
        context.method_51448().method_46416(0, 0, 300);

        // The else-if chain means at most one card is drawn per frame.
        if (save1Btn != null && save1Btn.method_49606()) renderArmorPreviewCard(context, mouseX, mouseY, ArmorLogic.set1);
        else if (save2Btn != null && save2Btn.method_49606()) renderArmorPreviewCard(context, mouseX, mouseY, ArmorLogic.set2);
        else if (save3Btn != null && save3Btn.method_49606()) renderArmorPreviewCard(context, mouseX, mouseY, ArmorLogic.set3);
        
        context.method_51448().method_22909();
    }

    private void renderArmorPreviewCard(class_332 context, int mouseX, int mouseY, List<String> set) {
        // A cleared or never-saved loadout shows a one-line hint beside the pointer instead of the
        // card.
        if (set == null || set.isEmpty()) {
            context.method_51438(this.field_22793, class_2561.method_43470("§7No loadout saved."), mouseX + 10, mouseY + 10);
            return;
        }

        List<class_1799> stacks = new ArrayList<>();
        for (String id : set) stacks.add(getItemStackFromId(id));

        int boxWidth = 165; int boxHeight = 90;
        int renderX = mouseX + 15; int renderY = mouseY - 20;

        // Flips the card to the pointer's left when it would overflow: width 480 and mouseX 400
        // give renderX 415, 415 + 165 = 580 > 480, so renderX becomes 400 - 165 - 10 = 225.
        if (renderX + boxWidth > field_22789) renderX = mouseX - boxWidth - 10;
        if (renderY + boxHeight > field_22790) renderY = field_22790 - boxHeight - 5;
        // Applied after the bottom clamp so a screen shorter than the card still keeps its top
        // edge 5 px from the top.
        if (renderY < 5) renderY = 5;

        context.method_25294(renderX - 2, renderY - 2, renderX + boxWidth + 2, renderY + boxHeight + 2, 0xFF0A0A0A);
        context.method_49601(renderX - 2, renderY - 2, boxWidth + 4, boxHeight + 4, 0xFF55FF55);

        context.method_51439(this.field_22793, class_2561.method_43470("§b§lSaved Equipment:"), renderX + 6, renderY + 6, 0xFFFFFF, true);

        String[] labels = { "Helmet", "Chest", "Legs", "Boots" };
        // Always four rows; a list shorter than four shows the missing pieces as Empty.
        for (int i = 0; i < 4; i++) {
            int itemY = renderY + 22 + (i * 16);
            class_1799 stack = (i < stacks.size()) ? stacks.get(i) : class_1799.field_8037;
            if (!stack.method_7960()) context.method_51427(stack, renderX + 6, itemY - 2);
            String itemName = stack.method_7960() ? "§8Empty" : "§f" + stack.method_7964().getString();
            context.method_51439(this.field_22793, class_2561.method_43470("§e" + labels[i] + ":"), renderX + 26, itemY + 2, 0xFFFFFF, true);
            context.method_51439(this.field_22793, class_2561.method_43470(itemName), renderX + 68, itemY + 2, 0xFFFFFF, true);
        }
    }

    private class_1799 getItemStackFromId(String itemId) {
        // Blank and "minecraft:air" entries are what saveClass records for unworn slots, so they
        // map to an empty stack.
        if (itemId == null || itemId.equals("minecraft:air") || itemId.isEmpty()) return class_1799.field_8037;
        try {
            // Any exception while parsing or looking up the id yields an empty stack, so a bad
            // saved entry shows as Empty instead of breaking rendering.
            return new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(itemId)));
        } catch (Exception e) { return class_1799.field_8037; }
    }
}
