// Stand-in of Forge: when a key mapping is active.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
