// Stand-in of the Forge mod launcher: sets up sponge-mixin with the mods' mixin configs and starts the stand-in game.
package host.launch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.MixinEnvironment.Side;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.Config;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Starts stand-in games: each {@link #session()} is a new game with its own class loader and statics. */
public final class Launch {

    private static final Pattern CONFIG = Pattern.compile("config\\s*=\\s*\"([^\"]*)\".*");

    /** The one mixin transformer of this JVM; null until set up. */
    static volatile IMixinTransformer transformer;

    /** Packages of the mixin classes, each ending with a dot; classes in them are never loaded. */
    static final Set<String> mixinPackages = new CopyOnWriteArraySet<>();

    private Launch() {
    }

    /** Sets up mixin once per JVM, then starts a new game in a new game class loader. */
    public static Session session() {
        setUpMixin();
        try {
            Class<?> game = new GameClassLoader().loadClass("host.game.Game");
            return (Session) game.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) {
                throw r;
            }
            if (e.getCause() instanceof Error r) {
                throw r;
            }
            throw new IllegalStateException("host.game.Game could not start", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("host.game.Game could not start", e);
        }
    }

    /** Runs a game on the lines of standard input, printing what each command prints, until end of input or {@code quit}. */
    public static void main(String[] args) throws IOException {
        Session s = session();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            System.out.print(s.run(line));
            System.out.flush();
        }
    }

    private static synchronized void setUpMixin() {
        if (transformer != null) {
            return;
        }
        // Name the service outright: the mixin jar's own services fail hard when listed before ours.
        System.setProperty("mixin.service", MixinHost.class.getName());
        MixinBootstrap.init();
        for (String config : mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        for (Config config : Mixins.getConfigs()) {
            String mixinPackage = config.getConfig().getMixinPackage();
            if (!mixinPackage.isEmpty()) {
                mixinPackages.add(mixinPackage.endsWith(".") ? mixinPackage : mixinPackage + ".");
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
        MixinHost host = (MixinHost) MixinService.getService();
        host.phaseConsumer.accept(Phase.DEFAULT);
        transformer = host.transformerFactory.createTransformer();
    }

    /** The {@code config="..."} values under {@code [[mixins]]} in every META-INF/mods.toml on the class path. */
    private static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        try {
            Enumeration<URL> tomls = MixinHost.PARENT.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                try (BufferedReader r = new BufferedReader(
                        new InputStreamReader(tomls.nextElement().openStream(), StandardCharsets.UTF_8))) {
                    boolean inMixins = false;
                    for (String line = r.readLine(); line != null; line = r.readLine()) {
                        line = line.strip();
                        if (line.startsWith("[")) {
                            inMixins = line.replace(" ", "").startsWith("[[mixins]]");
                        } else if (inMixins) {
                            Matcher m = CONFIG.matcher(line);
                            if (m.matches()) {
                                configs.add(m.group(1));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read META-INF/mods.toml", e);
        }
        return configs;
    }
}
