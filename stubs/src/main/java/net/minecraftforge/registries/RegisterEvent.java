// Stand-in of Forge: fired on the mod bus once for each registry.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return registryKey;
    }

    /**
     * Registers under any key given; Forge acts only when it equals the event's key.
     */
    public <T> T register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<? extends T> supplier) {
        T value = supplier.get();
        ForgeRegistry.of(key).register(name, value);
        return value;
    }
}
