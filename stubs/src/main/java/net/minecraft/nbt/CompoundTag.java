// Stand-in of Minecraft 1.21: a tag of named ints.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
    private final TreeMap<String, Integer> ints = new TreeMap<>();

    public void putInt(String key, int value) {
        ints.put(key, value);
    }

    public int getInt(String key) {
        return ints.getOrDefault(key, 0);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.ints.putAll(ints);
        return copy;
    }

    @Override
    public String toString() {
        // Prints the map's form, not Minecraft's SNBT text.
        return ints.toString();
    }
}
