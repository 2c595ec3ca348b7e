// Stand-in for Forge's Event: cancel flag and result, the members the mod and the host use.
package net.minecraftforge.eventbus.api;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return has(Cancelable.class); }
    public boolean hasResult() { return has(HasResult.class); }
    private boolean has(Class<? extends java.lang.annotation.Annotation> a) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) if (c.isAnnotationPresent(a)) return true;
        return false;
    }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event " + getClass().getName() + " is not cancelable");
        canceled = cancel;
    }
    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
}
