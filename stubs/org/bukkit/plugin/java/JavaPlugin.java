// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {

    /**
     * Returns the class's simple name; Bukkit takes it from plugin.yml.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin(getName()) == this;
    }

    public void onEnable() {
    }

    public Logger getLogger() {
        return new Logger(getName(), null) {
            @Override
            public void info(String message) {
                System.out.println("[" + getName() + "] " + message);
            }
        };
    }
}
