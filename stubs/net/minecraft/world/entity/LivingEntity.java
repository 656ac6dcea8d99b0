// Stand-in for Minecraft's living entity: its two hands.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity {
    public abstract ItemStack getMainHandItem();
    public abstract ItemStack getOffhandItem();
}
