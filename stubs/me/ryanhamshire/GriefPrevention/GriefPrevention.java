// GriefPrevention stand-in.
package me.ryanhamshire.GriefPrevention;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class GriefPrevention extends JavaPlugin {

    public final DataStore dataStore = new DataStore();

    public static GriefPrevention getInstance() {
        return (GriefPrevention) Bukkit.getPluginManager().getPlugin("GriefPrevention");
    }

    public static class DataStore {

        public final List<Claim> claims = new ArrayList<>();

        /**
         * Ignores world, ignoreHeight and cachedClaim, unlike the real lookup, which checks world
         * and height.
         */
        public Claim getClaimAt(Location loc, boolean ignoreHeight, Object cachedClaim) {
            for (Claim claim : claims) {
                if (claim.x1() <= loc.getBlockX() && loc.getBlockX() <= claim.x2()
                        && claim.z1() <= loc.getBlockZ() && loc.getBlockZ() <= claim.z2()) return claim;
            }
            return null;
        }
    }

    public record Claim(String getOwnerName, int x1, int z1, int x2, int z2) {
    }
}
