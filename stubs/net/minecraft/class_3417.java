// Stands in for the game's sound list: the generic armor equip sound alone.
package net.minecraft;

public class class_3417 {
    public static final class_6880<class_3414> field_15103 = new class_6880<>(new class_3414(class_2960.method_60654("minecraft:item.armor.equip_generic")));
}
