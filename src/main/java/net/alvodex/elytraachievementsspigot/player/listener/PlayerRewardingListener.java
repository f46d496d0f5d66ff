/*
 * Turns seven player events into achievement grants. Each handler passes a fixed id to
 * sendAchievement: join 0, drop item 1, egg throw 2, fish 3, item damage 4, portal 5 and bed enter
 * 6. sendAchievement looks up that id through the plugin's achievement controller and hands the
 * player and id to the player controller only when the achievement is activated.
 */
package net.alvodex.elytraachievementsspigot.player.listener;

import net.alvodex.elytraachievementsspigot.ElytraAchievementsSpigot;
import net.alvodex.elytraachievementsspigot.achievements.model.AchievementModel;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPortalEvent;

public class PlayerRewardingListener implements Listener {



    private ElytraAchievementsSpigot plugin;


    public PlayerRewardingListener(ElytraAchievementsSpigot plugin) {
        this.plugin = plugin;
        // Registration happens inside the constructor, so creating the listener is enough to start
        // receiving these events.
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 0);
    }

    @EventHandler
    public void onPlayerDropItem(PlayerDropItemEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 1);
    }

    @EventHandler
    public void onPlayerEggThrow(PlayerEggThrowEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 2);
    }

    @EventHandler
    public void onPlayerFish(PlayerFishEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 3);
    }

    @EventHandler
    public void onPlayerItemDamage(PlayerItemDamageEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 4);
    }

    @EventHandler
    public void onPlayerPortal(PlayerPortalEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 5);
    }

    @EventHandler
    public void onPlayerBedEnter(PlayerBedEnterEvent event) {
        Player player = event.getPlayer();
        sendAchievement(player, 6);
    }

    /**
     * Runs on every matching event. getAchievement's result is used without a null check, so each
     * id passed here must resolve to an achievement. A deactivated one returns early and nothing
     * is recorded.
     */
    private void sendAchievement(Player player, int id) {
        AchievementModel achievement = ElytraAchievementsSpigot.getInstance().getAchievementController().getAchievement(id);
        // For example, if id 3 is deactivated, fishing records nothing.
        if (!achievement.getActivated()) {
            return;
        }
        ElytraAchievementsSpigot.getInstance().getPlayerController().setAchievement(player, id);
    }
}
