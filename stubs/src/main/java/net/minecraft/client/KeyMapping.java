// Stand-in of Minecraft 1.21: a key binding; every mapping made is bound, listed in the controls or not.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();

    private final String name;
    private final String category;
    public final InputConstants.Type type;
    public final int code;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, int keyCode, String category) {
        this(name, KeyConflictContext.UNIVERSAL, InputConstants.Type.KEYSYM, keyCode, category);
    }

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this(name, KeyConflictContext.UNIVERSAL, type, keyCode, category);
    }

    /**
     * The conflict context is dropped here; Forge's KeyMapping keeps it to settle conflicts
     * between keys.
     */
    public KeyMapping(String name, IKeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.category = category;
        this.type = type;
        this.code = keyCode;
        ALL.add(this);
    }

    /**
     * A press sets every mapping bound to the key down and counts a click; a release sets it up.
     */
    public static void set(InputConstants.Type type, int code, boolean down) {
        for (KeyMapping mapping : ALL) {
            if (mapping.type == type && mapping.code == code) {
                mapping.isDown = down;
                // A press also counts a click in this stub; in Minecraft set only changes the down
                // state, and a separate click call counts the press.
                mapping.clickCount += down ? 1 : 0;
            }
        }
    }

    public boolean isDown() {
        return isDown;
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
