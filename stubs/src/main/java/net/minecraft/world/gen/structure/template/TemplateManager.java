// Stand-in for Minecraft 1.12 / Forge: loads structure templates by name from assets/<namespace>/structures/<path>.nbt on
// the class path (gzip binary NBT in the vanilla structure format) and keeps them; a missing file gives an empty template.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<String, Template> templates = new HashMap<>();

    public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
        Template template = get(server, id);
        if (template == null) {
            template = new Template();
            templates.put(id.toString(), template);
        }
        return template;
    }

    /** The template, loaded from the class path the first time; null when there is no such file. */
    public Template get(MinecraftServer server, ResourceLocation id) {
        if (templates.containsKey(id.toString())) return templates.get(id.toString());
        String resource = "assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = TemplateManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(resource)) {
            if (in == null) return null;
            Template template = new Template();
            template.read(CompressedStreamTools.readCompressed(in));
            templates.put(id.toString(), template);
            return template;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load structure " + resource, e);
        }
    }
}
