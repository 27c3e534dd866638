// Stand-in for Minecraft 1.12 / Forge: the .obj model loader; only keeps the domains it was told to load from.
package net.minecraftforge.client.model.obj;

import java.util.HashSet;
import java.util.Set;

public enum OBJLoader {
    INSTANCE;

    public final Set<String> domains = new HashSet<>();

    public void addDomain(String domain) {
        domains.add(domain.toLowerCase(java.util.Locale.ROOT));
    }
}
