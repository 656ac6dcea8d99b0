// Stand-in for Minecraft's item stack: item, count, component patch over the item's defaults.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    /**
     * Has no item here, while the game's empty stack holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<String, Object> patch = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public void shrink(int amount) { count -= amount; }
    public Map<String, Object> getComponentsPatch() { return patch; }

    /**
     * Returns this stack; the game's set returns the previous value.
     */
    public ItemStack set(String type, Object value) {
        patch.put(type, value);
        return this;
    }

    public boolean has(String type) {
        return patch.containsKey(type) || item != null && item.components().containsKey(type);
    }

    public Component getHoverName() {
        return (Component) patch.getOrDefault(DataComponents.CUSTOM_NAME, item.name());
    }

    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.item == b.item; }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        return isSameItem(a, b) && a.patch.equals(b.patch);
    }
}
