// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    /**
     * One event holds every registry, unlike Forge, which fires one per registry.
     */
    public final Map<Object, Map<String, Object>> entries = new LinkedHashMap<>();
}
