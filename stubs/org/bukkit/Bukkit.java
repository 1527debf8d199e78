// Bukkit stand-in; main() plays the server: enables the plug-ins, then hands events to the listener.
package org.bukkit;

import com.example.playerlogger.PlayerActionListener;
import com.example.playerlogger.PlayerLoggerPlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import me.ryanhamshire.GriefPrevention.GriefPrevention;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static class PluginManager {

        private final Map<String, Plugin> plugins = new HashMap<>();
        private final List<Listener> listeners = new ArrayList<>();

        public Plugin getPlugin(String name) {
            return plugins.get(name);
        }

        public void registerEvents(Listener listener, Plugin plugin) {
            listeners.add(listener);
        }

        /**
         * Plugins become findable only once enabled, keyed by class name; Bukkit uses the
         * plugin.yml name from loading.
         */
        public void enablePlugin(JavaPlugin plugin) {
            plugins.put(plugin.getName(), plugin);
            plugin.onEnable();
        }
    }

    public static void main(String[] args) {
        GriefPrevention griefPrevention = new GriefPrevention();
        griefPrevention.dataStore.claims.add(new GriefPrevention.Claim("Alex", 0, 0, 20, 20));
        pluginManager.enablePlugin(griefPrevention);
        pluginManager.enablePlugin(new PlayerLoggerPlugin());
        PlayerActionListener listener = (PlayerActionListener) pluginManager.listeners.get(0);
        Player steve = new Player("Steve");
        listener.onBlockBreak(new BlockBreakEvent(steve, new Block("STONE", new Location(30, 64, -3))));
        listener.onBlockPlace(new BlockPlaceEvent(steve, new Block("DIRT", new Location(5, 70, 20))));
        listener.onInteract(new PlayerInteractEvent(new Player("alex"), new Block("CHEST", new Location(0, 64, 0))));
        listener.onInteract(new PlayerInteractEvent(steve, null));
    }
}
