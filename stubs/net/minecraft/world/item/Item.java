// Stand-in for Minecraft's items: a name and default components.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public record Item(Component name, Map<String, Object> components) {
    public static final Item STONE = new Item(Component.literal("Stone"), Map.of());
    public static final Item APPLE = new Item(Component.literal("Apple"), Map.of(DataComponents.CONSUMABLE, true));
}
