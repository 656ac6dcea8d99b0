// Stand-in for Minecraft's data component types, by id.
package net.minecraft.core.component;

public final class DataComponents {
    public static final String CUSTOM_NAME = "minecraft:custom_name";
    public static final String CONSUMABLE = "minecraft:consumable";
}
