// Stand-in for Minecraft 1.12 / Forge: base of all bus events, with cancelation (@Cancelable) and a result (@HasResult).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

public class Event {
    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @Inherited
    public @interface HasResult {
    }

    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable())
            throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }


    public Result getResult() { return result; }

    public void setResult(Result value) { result = value; }
}
