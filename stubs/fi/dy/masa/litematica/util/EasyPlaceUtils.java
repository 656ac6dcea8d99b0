// Stand-in for Litematica's easy place.
package fi.dy.masa.litematica.util;

import fi.dy.masa.litematica.data.DataManager;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;

public final class EasyPlaceUtils {
    private static InteractionHand usedHand;

    /**
     * Ignores the result, whereas Litematica's shows a failure message.
     */
    public static void handleEasyPlaceWithMessage() { doEasyPlace(Minecraft.getInstance()); }

    static InteractionResult doEasyPlace(Minecraft mc) {
        ItemStack required = DataManager.getSchematicWorld().getBlock(mc.hitPos);
        if (required == null || mc.level.getBlock(mc.hitPos) != null) {
            return InteractionResult.PASS;
        }
        InventoryUtils.schematicWorldPickBlock(required, mc.hitPos, DataManager.getSchematicWorld(), mc);
        if (placementRestrictionInEffect(mc)) {
            return InteractionResult.FAIL;
        }
        mc.level.setBlock(mc.hitPos, required);
        (usedHand == InteractionHand.MAIN_HAND ? mc.player.getMainHandItem() : mc.player.getOffhandItem()).shrink(1);
        return InteractionResult.SUCCESS;
    }

    public static boolean placementRestrictionInEffect(Minecraft mc) {
        usedHand = EntityUtils.getUsedHandForItem(mc.player, DataManager.getSchematicWorld().getBlock(mc.hitPos), true);
        return usedHand == null;
    }
}
