// Stand-in for Litematica's generic options.
package fi.dy.masa.litematica.config;

import com.google.common.collect.ImmutableList;

import fi.dy.masa.malilib.config.IConfigBase;
import fi.dy.masa.malilib.config.options.ConfigBoolean;

public class Configs {
    public static class Generic {
        public static final ConfigBoolean EASY_PLACE_MODE = new ConfigBoolean("easyPlaceMode", false);
        public static final ConfigBoolean EASY_PLACE_POST_REWRITE = new ConfigBoolean("easyPlacePostRewrite", true);

        /**
         * Litematica's real list holds many more options.
         */
        public static final ImmutableList<IConfigBase> OPTIONS = ImmutableList.of(
                EASY_PLACE_MODE, EASY_PLACE_POST_REWRITE);
    }
}
