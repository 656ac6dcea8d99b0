// Stand-in for Minecraft's items.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class Items {
    public static final Item STONE = new Item(Component.literal("Stone"), Map.of());
    public static final Item APPLE = new Item(Component.literal("Apple"), Map.of(DataComponents.CONSUMABLE, true));
}
