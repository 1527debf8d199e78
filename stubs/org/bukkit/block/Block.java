// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;

/**
 * Bukkit's Block.getType returns a Material enum, not a String.
 */
public record Block(String getType, Location getLocation) {
}
