// Stand-in for Litematica's tool mode and schematic world.
package fi.dy.masa.litematica.data;

import fi.dy.masa.litematica.tool.ToolMode;

import net.minecraft.world.level.Level;

public final class DataManager {
    private static final Level SCHEMATIC_WORLD = new Level();
    private static ToolMode toolMode = ToolMode.SCHEMATIC_PLACEMENT;

    public static ToolMode getToolMode() { return toolMode; }
    public static void setToolMode(ToolMode mode) { toolMode = mode; }
    public static Level getSchematicWorld() { return SCHEMATIC_WORLD; }
}
