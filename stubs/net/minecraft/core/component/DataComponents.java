// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>();
    public static final DataComponentType<Boolean> CONSUMABLE = new DataComponentType<>();
}
