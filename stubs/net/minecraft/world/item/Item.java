// Stand-in for Minecraft's item: a name and default components.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public record Item(Component name, Map<DataComponentType<?>, Object> components) {}
