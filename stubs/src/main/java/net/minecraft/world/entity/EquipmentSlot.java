// Stand-in of Minecraft 1.21: the armor slots, by their index in the inventory's armor list.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    FEET, LEGS, CHEST, HEAD
}
