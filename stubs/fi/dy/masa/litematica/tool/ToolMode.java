// Stand-in for Litematica's tool modes.
package fi.dy.masa.litematica.tool;

public enum ToolMode { SCHEMATIC_PLACEMENT, REBUILD }
