// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();

    // A class registers its static @SubscribeEvent methods.
    public void register(Object target) {
        int before = listeners.size();
        // Only a Class target is read, so an instance gives no methods and is rejected, while
        // Forge also takes an instance and registers its non-static methods.
        for (Method method : target instanceof Class<?> type ? type.getMethods() : new Method[0]) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) listen(method.getParameterTypes()[0], event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause());
                }
            });
        }
        if (listeners.size() == before) throw new IllegalArgumentException(target + " has no @SubscribeEvent methods");
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        listen(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), listener);
    }

    @SuppressWarnings("unchecked")
    private void listen(Class<?> type, Consumer<? extends Event> listener) { listeners.put((Consumer<Event>) listener, type); }

    public boolean post(Event event) {
        // Every matching listener runs even after cancellation, unlike Forge's default, and there
        // is no priority order, only the order of registration.
        listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
        return event.isCanceled();
    }
}
