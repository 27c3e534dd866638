// Stand-in for Minecraft 1.12 / Forge: an action outcome carrying a result value (e.g. the held stack after a right click).
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) { this.type = type; this.result = result; }

}
