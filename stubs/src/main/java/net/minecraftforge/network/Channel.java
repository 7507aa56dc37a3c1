// Stand-in of Forge: what a channel builder checks versions with.
package net.minecraftforge.network;

public class Channel {
    public interface VersionTest {
        boolean accepts(Status status, int version);

        enum Status {
            PRESENT, MISSING
        }
    }
}
