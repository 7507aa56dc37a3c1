/*
 * Extracts the last dot-separated segment of a text, or returns the whole text when it has no dot.
 */
package com.lorvevia.wov.uniforms;

public class ArmorLayer {
    /**
     * "item.wov.waffenrock1914" gives "waffenrock1914".
     */
    public static String substringAfterLastDot(String text) {
        return text.substring(text.lastIndexOf(".") + 1);
    }
}
