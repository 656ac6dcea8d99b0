// Stand-in for Litematica's older, private easy place entry point.
package fi.dy.masa.litematica.util;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionResult;

public final class WorldUtils {
    private static InteractionResult doEasyPlaceAction(Minecraft mc) { return EasyPlaceUtils.doEasyPlace(mc); }
}
