// Stand-in of the Forge mod launcher: the game as the launcher and tests see it.
package host.launch;

/** A running stand-in game. Implemented by {@code host.game.Game}, loaded in a game class loader. */
public interface Session {

    /** Runs one typed command in the game and returns what it printed. */
    String run(String line);

    /**
     * Loads the named class through the game class loader, creates it with its no-arg constructor
     * and calls {@code run()} on it (it implements {@link Runnable}).
     */
    void exec(String className);
}
