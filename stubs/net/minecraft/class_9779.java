// Stands in for the game's render tick counter: nothing the mod reads.
package net.minecraft;

public class class_9779 {}
