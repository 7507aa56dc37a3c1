// Stand-in of Minecraft 1.21: synced entity data (none is synced here).
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {
    }
}
