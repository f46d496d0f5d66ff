// Stand-in for the Spigot API's PluginManager (an interface there): the enabled plug-ins, and the
// events handed to the @EventHandler methods of registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();

    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    public void enablePlugin(Plugin plugin) {
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        plugin.onDisable();
        plugins.remove(plugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found and the plugin argument is ignored, whereas Spigot also
        // registers non-public declared handlers and throws for a plug-in that isn't enabled.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new AbstractMap.SimpleEntry<>(listener, method));
            }
        }
    }

    /**
     * A handler that throws is reported, and the others still get the event.
     */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : new ArrayList<>(handlers)) {
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
