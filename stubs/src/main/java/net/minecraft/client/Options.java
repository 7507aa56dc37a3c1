// Stand-in of Minecraft 1.21: the client's options; keyMappings is the controls list.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.world.entity.HumanoidArm;

public class Options {
    public final KeyMapping keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE, 0, "key.categories.gameplay");
    /**
     * A list holding only the attack key, where Minecraft keeps an array of every control.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyAttack));
    private final OptionInstance<HumanoidArm> mainHand = new OptionInstance<>(HumanoidArm.RIGHT);
    public boolean thirdPerson;

    public OptionInstance<HumanoidArm> mainHand() {
        return mainHand;
    }
}
