// Stands in for the game's registries: the item registry alone, which has no item list and registers an id on its first look-up.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    public static final class_7923 field_41178 = new class_7923();
    private final Map<class_2960, class_1792> items = new HashMap<>();

    public class_1792 method_63535(class_2960 id) { return items.computeIfAbsent(id, class_1792::new); }

    public class_2960 method_10221(class_1792 item) { return item.id; }
}
