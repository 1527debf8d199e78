/*
 * Writes a log line through the plugin's logAction for each block break, block placement and
 * block-targeted interaction. When the block lies in a GriefPrevention claim owned by someone
 * else, the entry is tagged and the player gets a red warning. GriefPrevention is looked up once
 * at construction and queried by reflection, so any lookup failure counts as not foreign.
 */
package com.example.playerlogger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class PlayerActionListener implements Listener {

    private final PlayerLoggerPlugin plugin;
    /**
     * Null when GriefPrevention is not installed; its enabled state is checked again on every
     * claim test.
     */
    private final Plugin griefPrevention;

    public PlayerActionListener(PlayerLoggerPlugin plugin) {
        this.plugin = plugin;
        this.griefPrevention = Bukkit.getPluginManager().getPlugin("GriefPrevention");

        if (griefPrevention != null && griefPrevention.isEnabled()) {
            plugin.getLogger().info("✅ GriefPrevention détecté, intégration activée.");
        } else {
            plugin.getLogger().info("ℹ️ GriefPrevention non détecté, mode normal.");
        }
    }

    /**
     * Vérifie si la position se trouve dans un claim appartenant à quelqu’un d’autre que le joueur.
     * Utilise la réflexion pour éviter une dépendance directe à GriefPrevention.
     */
    private boolean isInForeignClaim(Player player, Location loc) {
        if (griefPrevention == null || !griefPrevention.isEnabled()) return false;

        try {
            Class<?> gpClass = Class.forName("me.ryanhamshire.GriefPrevention.GriefPrevention");
            // The static getInstance is invoked with a null target; the dataStore field is then
            // read from that instance.
            Object gpInstance = gpClass.getMethod("getInstance").invoke(null);
            Object dataStore = gpClass.getField("dataStore").get(gpInstance);
            // Calls getClaimAt(Location, boolean, Object), passing false and null for the last two
            // arguments.
            Object claim = dataStore.getClass()
                    .getMethod("getClaimAt", Location.class, boolean.class, Object.class)
                    .invoke(dataStore, loc, false, null);

            if (claim == null) return false;

            // A null owner name makes equalsIgnoreCase throw, and the catch turns that into false.
            String ownerName = (String) claim.getClass().getMethod("getOwnerName").invoke(claim);
            // The comparison ignores case, so an owner "Steve" and player "steve" count as the
            // player's own claim.
            return !ownerName.equalsIgnoreCase(player.getName());

        } catch (Exception e) {
            // Si GP est absent ou que la structure change, on ignore simplement
            return false;
        }
    }

    private void handleAction(Player player, String action, Block block) {
        Location loc = block.getLocation();
        // Yields text such as "Steve a cassé STONE à 10, 64, -3", using whole block coordinates.
        String message = player.getName() + " a " + action + " " + block.getType() + " à " +
                loc.getBlockX() + ", " + loc.getBlockY() + ", " + loc.getBlockZ();

        if (isInForeignClaim(player, loc)) {
            player.sendMessage(ChatColor.RED + "⚠ Vous interagissez dans un claim qui ne vous appartient pas !");
            plugin.logAction(message + " [DANS UN CLAIM ÉTRANGER]");
        } else {
            plugin.logAction(message);
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        handleAction(event.getPlayer(), "cassé", event.getBlock());
    }

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        handleAction(event.getPlayer(), "placé", event.getBlockPlaced());
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        // Clicks on air carry no block, so they are skipped instead of failing in handleAction.
        if (event.getClickedBlock() == null) return;
        handleAction(event.getPlayer(), "interagi avec", event.getClickedBlock());
    }
}
