// Bukkit stand-in.
package org.bukkit.entity;

public record Player(String getName) {

    /**
     * Prints to standard output rather than messaging a client.
     */
    public void sendMessage(String message) {
        System.out.println(getName + " <- " + message);
    }
}
