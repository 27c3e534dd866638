// Stand-in for Minecraft 1.12 / Forge: no language files are loaded, so a translation is its key.
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String translateKey, Object... parameters) {
        return translateKey;
    }
}
