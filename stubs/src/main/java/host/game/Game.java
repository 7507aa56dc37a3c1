// Stand-in of the Minecraft client and server with Forge's mod loading: starts the mod and runs the typed commands.
package host.game;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;

import host.launch.Session;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game implements Session {
    private static final int LIGHT = 15728880;
    private static final double REACH = 3;
    private static Game current;

    private final StringBuilder out = new StringBuilder();
    private List<String> frame = new ArrayList<>();
    private List<String> lastFrame = List.of();
    private final String modId;
    private final EventBus modBus = new EventBus();
    private final Minecraft minecraft = new Minecraft();
    private final ServerLevel server = new ServerLevel();
    private final ClientLevel client = new ClientLevel();
    private final Inventory inventory = new Inventory();
    private final ServerPlayer serverPlayer = new ServerPlayer(server, inventory);
    private final LocalPlayer player = new LocalPlayer(client, inventory);
    private final MultiBufferSource buffers = type -> new com.mojang.blaze3d.vertex.VertexConsumer() {
        @Override
        public String toString() {
            return type.toString();
        }
    };
    private int ticks;

    public Game() throws IOException, ReflectiveOperationException {
        current = this;
        minecraft.player = player;
        for (Player p : List.of(serverPlayer, player)) {
            p.setPos(0, 64, 0);
        }
        server.entities.add(serverPlayer);
        ForgeRegistry.of(Registries.ITEM).register(ResourceLocation.parse("air"), Items.AIR);
        ForgeRegistry.of(Registries.ITEM).register(ResourceLocation.parse("dirt"), Items.DIRT);
        ForgeRegistry.of(Registries.ENTITY_TYPE).register(ResourceLocation.parse("zombie"), EntityType.ZOMBIE);
        ForgeRegistry.of(Registries.ENTITY_TYPE).register(ResourceLocation.parse("player"), EntityType.PLAYER);

        String modsToml = new String(resource("META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(modsToml);
        modId = id.find() ? id.group(1) : null;
        try (InputStream lang = getClass().getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }.getType()));
            }
        }
        loadMod();
        for (ResourceKey<?> key : List.of(Registries.BLOCK, Registries.ITEM, Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent((ResourceKey) key));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent(minecraft.options.keyMappings));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> minecraft.getEntityRenderDispatcher().renderers.put(type, provider.create(new EntityRendererProvider.Context())));
        for (Class<?> target : List.of(net.minecraft.client.gui.LayeredDraw.class, PlayerModel.class)) {
            Set<String> mixins = new TreeSet<>();
            for (Method method : target.getDeclaredMethods()) {
                for (Annotation annotation : method.getAnnotations()) {
                    if (annotation.annotationType().getSimpleName().equals("MixinMerged")) {
                        mixins.add((String) annotation.annotationType().getMethod("mixin").invoke(annotation));
                    }
                }
            }
            mixins.forEach(mixin -> print("mixin " + mixin + " applied to " + target.getName()));
        }
        print("started " + modId);
    }

    private InputStream resource(String name) throws IOException {
        InputStream in = getClass().getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " not found on the class path");
        }
        return in;
    }

    /**
     * Builds the @Mod class of the mod whose mods.toml was read and registers its event bus subscribers, client side.
     */
    private void loadMod() throws IOException, ReflectiveOperationException {
        URL toml = getClass().getClassLoader().getResource("META-INF/mods.toml");
        String url = toml.toString();
        Path root;
        FileSystem jar = null;
        try {
            if (url.startsWith("jar:")) {
                jar = FileSystems.newFileSystem(Path.of(new URL(url.substring(4, url.indexOf("!/"))).toURI()));
                root = jar.getPath("/");
            } else {
                root = Path.of(toml.toURI()).getParent().getParent();
            }
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("net/minecraftforge/fml/common/Mod")) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, getClass().getClassLoader()));
                }
            }
        } finally {
            if (jar != null) {
                jar.close();
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                try {
                    // Only a public constructor taking the loading context is tried, so a @Mod
                    // class without one fails here with NoSuchMethodException; Forge also accepts
                    // a constructor with no arguments.
                    Constructor<?> constructor = type.getConstructor(FMLJavaModLoadingContext.class);
                    constructor.newInstance(new FMLJavaModLoadingContext(modBus));
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r) {
                        throw r;
                    }
                    throw e;
                }
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                // subscribers are loaded initialised, as the mod loader does
                Class.forName(type.getName(), true, type.getClassLoader());
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    public static void print(String line) {
        current.out.append(line).append('\n');
    }

    public static void draw(String line) {
        current.frame.add(line);
    }

    public static ServerPlayer serverPlayer() {
        return current.serverPlayer;
    }

    @Override
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            command(a);
        } catch (RuntimeException e) {
            print("error: " + e);
        }
        String printed = out.toString();
        out.setLength(0);
        return printed;
    }

    @Override
    public void exec(String className) {
        try {
            ((Runnable) Class.forName(className, true, getClass().getClassLoader()).getConstructor().newInstance()).run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void command(String[] a) {
        switch (a[0]) {
            case "give" -> {
                Item item = ForgeRegistry.of(Registries.ITEM).getValue(ResourceLocation.parse(a[1]));
                if (item == null) {
                    print("no item " + a[1]);
                } else if (inventory.add(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1))) {
                    print("gave " + (a.length > 2 ? a[2] : "1") + " " + a[1]);
                }
            }
            case "select" -> inventory.selected = Integer.parseInt(a[1]);
            // Every mode other than creative counts as survival here, while Minecraft keeps
            // adventure and spectator as modes of their own.
            case "gamemode" -> serverPlayer.creative = player.creative = a[1].equals("creative");
            case "tp" -> player.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "look" -> {
                player.setYRot(Float.parseFloat(a[1]));
                player.setXRot(Float.parseFloat(a[2]));
            }
            case "setblock" -> {
                Block block = ForgeRegistry.of(Registries.BLOCK).getValue(ResourceLocation.parse(a[4]));
                if (block == null) {
                    print("no block " + a[4]);
                } else {
                    server.setBlock(new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), block.defaultBlockState());
                    print("placed " + a[4]);
                }
            }
            case "summon" -> {
                // The entity name given is ignored and a zombie is always summoned, unlike the
                // summon command, which spawns the named entity type.
                Entity zombie = EntityType.ZOMBIE.create(server);
                zombie.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                server.addFreshEntity(zombie);
            }
            case "click" -> {
                input(InputConstants.Type.MOUSE, 0, true);
                input(InputConstants.Type.MOUSE, 0, false);
            }
            case "use" -> {
                player.getMainHandItem().getItem().use(client, player, InteractionHand.MAIN_HAND);
                serverPlayer.getMainHandItem().getItem().use(server, serverPlayer, InteractionHand.MAIN_HAND);
            }
            case "release" -> {
                player.stopUsingItem();
                serverPlayer.stopUsingItem();
            }
            case "key" -> {
                // a letter or F1 to F12, by its GLFW name
                int code = a[1].length() == 1 ? a[1].toUpperCase().charAt(0) : org.lwjgl.glfw.GLFW.GLFW_KEY_F1 - 1 + Integer.parseInt(a[1].substring(1));
                // F5 toggles between just two views here, while Minecraft cycles through first
                // person, third person from behind and third person from the front.
                if (code == org.lwjgl.glfw.GLFW.GLFW_KEY_F5) {
                    minecraft.options.thirdPerson = !minecraft.options.thirdPerson;
                    print(minecraft.options.thirdPerson ? "third person" : "first person");
                }
                input(InputConstants.Type.KEYSYM, code, true);
                input(InputConstants.Type.KEYSYM, code, false);
            }
            case "sprint" -> {
                player.setSprinting(a[1].equals("on"));
                serverPlayer.setSprinting(a[1].equals("on"));
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    tick();
                }
            }
            case "screen" -> lastFrame.forEach(Game::print);
            case "tab" -> tab(a.length > 1 ? a[1] : null);
            case "inventory" -> {
                for (int i = 0; i < inventory.items.size(); i++) {
                    if (!inventory.items.get(i).isEmpty()) {
                        print("slot " + i + (i == inventory.selected ? " (held)" : "") + ": " + inventory.items.get(i));
                    }
                }
                for (int i = 3; i >= 0; i--) {
                    if (!inventory.armor.get(i).isEmpty()) {
                        print("armor " + i + ": " + inventory.armor.get(i));
                    }
                }
            }
            case "entities" -> {
                for (Entity entity : server.entities) {
                    print(entity + " moving " + entity.getDeltaMovement()
                            + (entity instanceof LivingEntity living ? " health " + living.getHealth() : "") + " pose " + entity.getPose());
                }
            }
            case "list" -> {
                if (a[1].equals("keys")) {
                    for (KeyMapping key : minecraft.options.keyMappings) {
                        print(key.getName() + " (" + Component.translatable(key.getName()).getString() + ") " + key.type + " " + key.code
                                + " in " + Component.translatable(key.getCategory()).getString());
                    }
                } else {
                    ResourceKey<?> key = switch (a[1]) {
                        case "blocks" -> Registries.BLOCK;
                        case "items" -> Registries.ITEM;
                        case "sounds" -> Registries.SOUND_EVENT;
                        case "entity_types" -> Registries.ENTITY_TYPE;
                        default -> throw new IllegalArgumentException("list what? " + a[1]);
                    };
                    ForgeRegistry.of((ResourceKey) key).getKeys().stream()
                            .filter(k -> ((ResourceLocation) k).getNamespace().equals(modId)).forEach(k -> print(k.toString()));
                }
            }
            default -> print("unknown command " + a[0]);
        }
    }

    private void input(InputConstants.Type type, int code, boolean down) {
        KeyMapping.set(type, code, down);
        Event event = type == InputConstants.Type.MOUSE ? new InputEvent.MouseButton(down ? 1 : 0) : new InputEvent.Key(down ? 1 : 0);
        MinecraftForge.EVENT_BUS.post(event);
    }

    private void tab(String id) {
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.CREATIVE_MODE_TAB);
        for (ResourceLocation key : tabs.getKeys()) {
            CreativeModeTab tab = tabs.getValue(key);
            if (id == null) {
                print(key + " \"" + tab.getDisplayName().getString() + "\"");
            } else if (key.getPath().equals(id) || key.toString().equals(id)) {
                CreativeModeTab.ItemDisplayBuilder contents = new CreativeModeTab.ItemDisplayBuilder();
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false), contents);
                modBus.post(new BuildCreativeModeTabContentsEvent(tab, contents));
                print(key + " \"" + tab.getDisplayName().getString() + "\" icon " + tab.getIconItem().getItem());
                contents.items.forEach(stack -> print("  " + stack.getItem()));
            }
        }
    }

    private void tick() {
        ticks++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        playerTick(player);
        // Only clicks with an entity in reach do anything here; a click that meets no entity is
        // dropped, whereas in Minecraft a click on a block starts breaking it.
        while (minecraft.options.keyAttack.consumeClick()) {
            Entity target = targetInReach();
            if (target != null) {
                serverPlayer.attack(target);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        serverPlayer.setPos(player.getX(), player.getY(), player.getZ());
        serverPlayer.setYRot(player.getYRot());
        serverPlayer.setXRot(player.getXRot());
        playerTick(serverPlayer);
        for (Entity entity : List.copyOf(server.entities)) {
            if (!(entity instanceof Player) && !entity.isRemoved()) {
                entity.tick();
            }
        }
        server.entities.removeIf(Entity::isRemoved);
        frame();
    }

    private void playerTick(Player p) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        p.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
    }

    /**
     * The nearest entity whose box the look ray meets within reach.
     */
    private Entity targetInReach() {
        double yaw = Math.toRadians(player.getYRot()), pitch = Math.toRadians(player.getXRot());
        Vec3 look = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        Vec3 eye = new Vec3(player.getX(), player.getEyeY(), player.getZ());
        Entity nearest = null;
        double best = REACH;
        for (Entity entity : server.entities) {
            AABB box = entity.getBoundingBox();
            // Blocks never stop the ray here, unlike Minecraft's pick, which keeps a block hit
            // that is nearer than the entity.
            double distance = entity instanceof Player ? -1 : box.clip(eye, look, REACH);
            if (distance >= 0 && distance <= best) {
                nearest = entity;
                best = distance;
            }
        }
        return nearest;
    }

    private void frame() {
        frame = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        if (!minecraft.options.thirdPerson) {
            for (InteractionHand hand : InteractionHand.values()) {
                MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, new PoseStack(), buffers, LIGHT, 0));
            }
        } else {
            PlayerRenderer renderer = minecraft.getEntityRenderDispatcher().playerRenderer;
            PlayerModel<AbstractClientPlayer> model = renderer.getModel();
            for (ModelPart part : model.parts()) {
                part.visible = true;
            }
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
            model.setupAnim(player, 0, 0, ticks, 0, player.getXRot());
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer));
            model.parts().forEach(part -> draw("model " + part));
        }
        for (Entity entity : server.entities) {
            EntityRenderer<? super Entity> renderer = minecraft.getEntityRenderDispatcher().getRenderer(entity);
            if (renderer != null && !(entity instanceof Player)) {
                draw("entity " + entity);
                renderer.render(entity, entity.getYRot(), 0, new PoseStack(), buffers, LIGHT);
            }
        }
        // The GUI is drawn on a fixed 427 by 240 scaled screen, while Minecraft takes this size
        // from the window and the GUI scale setting.
        minecraft.gui.layers.render(new GuiGraphics(427, 240), DeltaTracker.ONE);
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        lastFrame = frame;
    }
}
