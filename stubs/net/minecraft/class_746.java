// Stands in for the game's client player: its inventory, its screen handler and the sounds it plays.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723(inventory);

    public class_1661 method_31548() { return inventory; }

    public void method_5783(class_3414 sound, float volume, float pitch) { System.out.println("sound " + sound.id()); }
}
