// Stand-in of Minecraft 1.21: a text, translated from the loaded language files.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String key) {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key) {
        return new Component(key);
    }

    /**
     * A key missing from the language shows raw.
     */
    public String getString() {
        return LANGUAGE.getOrDefault(key, key);
    }
}
