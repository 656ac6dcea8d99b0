// Stand-in for Litematica's entity helpers: the strict held-item check.
package fi.dy.masa.litematica.util;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class EntityUtils {
    public static InteractionHand getUsedHandForItem(LivingEntity entity, ItemStack stack, boolean selectedSlot) {
        return ItemStack.isSameItemSameComponents(entity.getMainHandItem(), stack) ? InteractionHand.MAIN_HAND
                : ItemStack.isSameItemSameComponents(entity.getOffhandItem(), stack) ? InteractionHand.OFF_HAND : null;
    }
}
