// Stand-in for Minecraft 1.12 / Forge: the outcome of a use/activate action.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
