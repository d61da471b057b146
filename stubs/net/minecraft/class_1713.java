// Stands in for the game's slot action: PICKUP and QUICK_MOVE.
package net.minecraft;

public enum class_1713 { field_7790, field_7794 }
