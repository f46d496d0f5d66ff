// Stand-in for the Spigot API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPortalEvent extends PlayerEvent {

    public PlayerPortalEvent(Player player) {
        super(player);
    }
}
