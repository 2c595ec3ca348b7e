// Stand-in for Forge's event bus implementation: typed listeners run by priority, then in the order added.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call, int order, Set<Class<?>> misses) {}
    private final List<Listener> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("@SubscribeEvent method " + m + " must take one Event");
                m.setAccessible(true);
                Type p = m.getGenericParameterTypes()[0], generic = null;
                if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && p instanceof ParameterizedType pt) {
                    generic = pt.getActualTypeArguments()[0];
                    if (generic instanceof ParameterizedType gp) generic = gp.getRawType();
                }
                Object receiver = statics ? null : target;
                add(m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> invoke(m, receiver, e));
            }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try { m.invoke(receiver, e); }
        catch (InvocationTargetException x) {
            if (x.getCause() instanceof RuntimeException r) throw r;
            if (x.getCause() instanceof Error r) throw r;
            throw new RuntimeException(x.getCause());
        } catch (IllegalAccessException x) { throw new RuntimeException(x); }
    }

    @Override public <T extends Event> void addListener(Consumer<T> consumer) { addListener(EventPriority.NORMAL, consumer); }
    @Override public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) { add(typeOf(consumer), null, priority, false, cast(consumer)); }
    @Override public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> type, Consumer<T> consumer) { add(type, null, priority, receiveCanceled, cast(consumer)); }
    @Override public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> generic, Consumer<T> consumer) { add(typeOf(consumer), generic, EventPriority.NORMAL, false, cast(consumer)); }

    @SuppressWarnings("unchecked") private static <T extends Event> Consumer<Event> cast(Consumer<T> c) { return (Consumer<Event>) c; }

    private synchronized void add(Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
        listeners.add(new Listener(type, generic, priority, receiveCanceled, call, listeners.size(), new HashSet<>()));
    }

    /** The event type of a lambda or method reference: the one Event-taking method of the object it captured, else null (learned on post). */
    private static Class<?> typeOf(Object consumer) {
        for (Type t : consumer.getClass().getGenericInterfaces())
            if (t instanceof ParameterizedType pt && pt.getActualTypeArguments()[0] instanceof Class<?> c && Event.class.isAssignableFrom(c)) return c;
        // Forge throws when it cannot resolve a lambda's event type, but this stub guesses from
        // the captured object's one Event-taking method and returns null, leaving the listener
        // untyped, when it finds none or two different ones.
        Class<?> found = null;
        for (Field f : consumer.getClass().getDeclaredFields()) {
            Object captured;
            try { f.setAccessible(true); captured = f.get(consumer); } catch (Exception e) { continue; }
            if (captured == null) continue;
            for (Class<?> c = captured.getClass(); c != null && c != Object.class; c = c.getSuperclass())
                for (Method m : c.getDeclaredMethods())
                    if (!Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                        if (found != null && found != m.getParameterTypes()[0]) return null;
                        found = m.getParameterTypes()[0];
                    }
        }
        return found;
    }

    @Override public boolean post(Event event) {
        List<Listener> run;
        synchronized (this) {
            run = new ArrayList<>();
            for (Listener l : listeners) {
                if (l.type != null ? !l.type.isInstance(event) : l.misses.contains(event.getClass())) continue;
                if (l.generic != null && !(event instanceof GenericEvent<?> g && l.generic.equals(g.getGenericType()))) continue;
                run.add(l);
            }
        }
        run.sort(Comparator.comparing(Listener::priority).thenComparingInt(Listener::order));
        for (Listener l : run) {
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (l.type != null) { l.call.accept(event); continue; }
            // An untyped listener is called for any event whose class is not yet recorded as a
            // miss, where Forge filters by the resolved type. A ClassCastException whose top frame
            // is in EventBus records the class as a miss, and any other is rethrown.
            try { l.call.accept(event); }
            catch (ClassCastException x) { // the lambda's own cast failed (no frame of the listener's body): not its event type
                StackTraceElement[] st = x.getStackTrace();
                if (st.length > 0 && !st[0].getClassName().equals(EventBus.class.getName())) throw x;
                l.misses.add(event.getClass());
            }
        }
        return event.isCanceled();
    }
}
