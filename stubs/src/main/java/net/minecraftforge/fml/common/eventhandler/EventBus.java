// Stand-in for Minecraft 1.12 / Forge: the event bus: subscribes @SubscribeEvent methods of objects (instance methods)
// or classes (static methods) and posts events to every handler whose parameter fits, with generic filtering,
// cancelation and receiveCanceled.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final class Listener {
        final Object owner, target;
        final Method method;
        final Class<?> eventType;
        final Type genericFilter;
        final boolean receiveCanceled;

        Listener(Object owner, Object target, Method method, Class<?> eventType, Type genericFilter, boolean receiveCanceled) {
            this.owner = owner; this.target = target; this.method = method; this.eventType = eventType;
            this.genericFilter = genericFilter; this.receiveCanceled = receiveCanceled;
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean statics = target instanceof Class;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        Map<String, Method> methods = new LinkedHashMap<>();
        Map<String, SubscribeEvent> subs = new HashMap<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) {
                if (m.isBridge() || m.isSynthetic()) continue;
                String key = m.getName() + Arrays.toString(m.getParameterTypes());
                methods.putIfAbsent(key, m);
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub != null) subs.putIfAbsent(key, sub);
            }
        for (Map.Entry<String, Method> e : methods.entrySet()) {
            Method m = e.getValue();
            SubscribeEvent sub = subs.get(e.getKey());
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event argument");
            Type filter = null;
            if (GenericEvent.class.isAssignableFrom(params[0])) {
                Type t = m.getGenericParameterTypes()[0];
                if (t instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                    if (arg instanceof Class) filter = arg;
                }
            }
            m.setAccessible(true);
            listeners.add(new Listener(target, statics ? null : target, m, params[0], filter, sub.receiveCanceled()));
        }
    }


    /** Posts the event; returns true if it ended up canceled. */
    public boolean post(Event event) {
        // Handlers run in registration order, unlike Forge, which orders them by EventPriority;
        // this stub's SubscribeEvent has no priority.
        for (Listener l : listeners) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.genericFilter != null && l.genericFilter != ((GenericEvent<?>) event).getGenericType()) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
