// Stand-in of the Forge mod launcher: the child-first class loader that defines game and mod classes with the mod's mixins applied.
package host.launch;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Defines the classes of the game and the mods itself, from the class bytes of the parent loader,
 * passed through the mixin transformer; everything else comes from the parent. Classes of the mixin
 * packages are never loaded. Transformed bytes are kept for the whole JVM, so each class is
 * transformed once and every later loader reuses the bytes.
 */
final class GameClassLoader extends ClassLoader {

    private static final String[] GAME_PREFIXES = {
        "net.minecraft.", "net.minecraftforge.", "com.mojang.", "com.lorvevia.", "host.game."
    };

    private static final Map<String, byte[]> TRANSFORMED = new ConcurrentHashMap<>();

    static {
        registerAsParallelCapable();
    }

    GameClassLoader() {
        super("game", MixinHost.PARENT);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String mixinPackage : Launch.mixinPackages) {
            if (name.startsWith(mixinPackage)) {
                throw new ClassNotFoundException(name + " is a mixin class and must not be loaded");
            }
        }
        if (!isGameClass(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = transformedBytes(name);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    private static boolean isGameClass(String name) {
        for (String prefix : GAME_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] transformedBytes(String name) throws ClassNotFoundException {
        byte[] bytes = TRANSFORMED.get(name);
        if (bytes != null) {
            return bytes;
        }
        synchronized (TRANSFORMED) {
            bytes = TRANSFORMED.get(name);
            if (bytes == null) {
                try {
                    bytes = MixinHost.classBytes(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                bytes = Launch.transformer.transformClassBytes(name, name, bytes);
                TRANSFORMED.put(name, bytes);
            }
            return bytes;
        }
    }

    @Override
    public URL getResource(String name) {
        return getParent().getResource(name);
    }

    @Override
    public InputStream getResourceAsStream(String name) {
        return getParent().getResourceAsStream(name);
    }
}
