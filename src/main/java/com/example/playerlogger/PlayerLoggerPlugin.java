/*
 * Registers a PlayerActionListener, given this plug-in, when enabled; logAction writes each
 * message to the plug-in logger at info level.
 */
package com.example.playerlogger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerLoggerPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new PlayerActionListener(this), this);
    }

    public void logAction(String message) {
        getLogger().info(message);
    }
}
