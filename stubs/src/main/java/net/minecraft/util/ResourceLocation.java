// Stand-in for Minecraft 1.12 / Forge: a namespaced id "domain:path" (domain defaults to minecraft, both lower-cased).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(java.util.Locale.ROOT);
        this.resourcePath = path.toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * Minecraft ignores a domain shorter than two characters, so "a:b" becomes minecraft:b there.
     * This stub keeps it as a:b.
     */
    public ResourceLocation(String location) {
        this(location.indexOf(':') >= 0 ? location.substring(0, location.indexOf(':')) : "minecraft",
             location.indexOf(':') >= 0 ? location.substring(location.indexOf(':') + 1) : location);
    }

    public String func_110623_a() { return resourcePath; }
    public String func_110624_b() { return resourceDomain; }

    @Override public String toString() { return resourceDomain + ":" + resourcePath; }
    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).resourceDomain.equals(resourceDomain) && ((ResourceLocation) o).resourcePath.equals(resourcePath);
    }
    @Override public int hashCode() { return 31 * resourceDomain.hashCode() + resourcePath.hashCode(); }
    @Override public int compareTo(ResourceLocation o) {
        int c = resourceDomain.compareTo(o.resourceDomain);
        return c != 0 ? c : resourcePath.compareTo(o.resourcePath);
    }
}
