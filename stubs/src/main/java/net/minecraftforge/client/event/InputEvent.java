// Stand-in of Forge: key and mouse button input, on the game bus.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    private final int action;

    protected InputEvent(int action) {
        this.action = action;
    }

    /**
     * 1 for a press, 0 for a release.
     */
    public int getAction() {
        return action;
    }

    public static class Key extends InputEvent {
        public Key(int action) {
            super(action);
        }
    }

    public static class MouseButton extends InputEvent {
        public MouseButton(int action) {
            super(action);
        }
    }
}
