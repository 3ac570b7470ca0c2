// Stand-in for Forge's IEventBus: @SubscribeEvent methods (static for a class, instance for an object),
// listeners by event type, run in priority order.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Listener(Class<?> type, Type generic, EventPriority priority, Consumer<Event> call) { }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // Methods with other than one parameter are skipped silently, where Forge rejects them
            // with an exception.
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
            Type param = m.getGenericParameterTypes()[0];
            Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
            Object receiver = isClass ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], generic, sub.priority(), event -> {
                try {
                    m.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof RuntimeException r) throw r;
                    if (cause instanceof Error err) throw err;
                    throw new IllegalStateException(cause);
                }
            }));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(type, null, EventPriority.NORMAL, event -> listener.accept(type.cast(event))));
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    /**
     * Returns nothing, while Forge's post returns whether the event was canceled.
     */
    public void post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && event.getGenericType() != null && !l.generic.equals(event.getGenericType())) continue;
            l.call.accept(event);
        }
    }
}
