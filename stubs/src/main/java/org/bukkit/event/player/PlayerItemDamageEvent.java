// Stand-in for the Spigot API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemDamageEvent extends PlayerEvent {

    public PlayerItemDamageEvent(Player player) {
        super(player);
    }
}
