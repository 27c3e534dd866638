// Stand-in for Minecraft 1.12 / Forge: the server-side translator; no language files are loaded, so a translation is its key.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) {
        return key;
    }
}
