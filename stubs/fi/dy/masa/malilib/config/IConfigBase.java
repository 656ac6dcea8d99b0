// Stand-in for MaLiLib's config type.
package fi.dy.masa.malilib.config;

public interface IConfigBase {}
