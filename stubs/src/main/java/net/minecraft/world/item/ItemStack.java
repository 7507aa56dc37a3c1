// Stand-in of Minecraft 1.21: a count of an item with its components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    /**
     * Writes the item id and count as JSON.
     */
    public static final Codec<ItemStack> CODEC = new Codec<>() {
        @Override
        public JsonObject encode(ItemStack stack) {
            JsonObject json = new JsonObject();
            json.addProperty("id", String.valueOf(ForgeRegistries.ITEMS.getKey(stack.item)));
            json.addProperty("count", stack.count);
            return json;
        }

        @Override
        public ItemStack decode(JsonObject json) {
            Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(json.get("id").getAsString()));
            return new ItemStack(item == null ? Items.AIR : item, json.get("count").getAsInt());
        }
    };

    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    /**
     * Copying an empty stack gives a new stack with the same item and count here, whereas
     * Minecraft returns ItemStack.EMPTY.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.components.equals(b.components);
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem() + (components.isEmpty() ? "" : " " + components.values());
    }
}
