// Stands in for the game's item stack: one item, or the empty stack (air).
package net.minecraft;

import java.util.regex.Pattern;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:air")));
    private final class_1792 item;

    public class_1799(class_1935 item) { this.item = item.method_8389(); }

    public boolean method_7960() { return item.id.equals(field_8037.item.id); }

    public class_1792 method_7909() { return item; }

    // The name is made from the id's path: diamond_helmet gives Diamond Helmet.
    public class_2561 method_7964() {
        return class_2561.method_43470(Pattern.compile("(^|_)(.)").matcher(item.id.path())
                .replaceAll(m -> (m.group(1).isEmpty() ? "" : " ") + m.group(2).toUpperCase()));
    }
}
