// Stand-in for the Spigot server: loads one plug-in and runs console lines, one tick each.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class StandInServer {

    private final Server server = new Server();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Function<Player, Event>> playerEvents = new HashMap<>();
    private JavaPlugin plugin;

    public StandInServer() {
        Bukkit.setServer(server);
        playerEvents.put("join", PlayerJoinEvent::new);
        playerEvents.put("drop", PlayerDropItemEvent::new);
        playerEvents.put("egg", PlayerEggThrowEvent::new);
        playerEvents.put("fish", PlayerFishEvent::new);
        playerEvents.put("damage", PlayerItemDamageEvent::new);
        playerEvents.put("portal", PlayerPortalEvent::new);
        playerEvents.put("bed", PlayerBedEnterEvent::new);
    }

    /**
     * Usage: java -jar spigot-standin.jar PLUGIN.jar, then console lines on standard input.
     */
    public static void main(String[] args) throws Exception {
        StandInServer standIn = new StandInServer();
        standIn.load(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()), new File("plugins"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        boolean running = true;
        while (running && (line = console.readLine()) != null) {
            try {
                running = standIn.run(line);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }

    /**
     * Loads the plug-in whose plugin.yml the class loader holds, with its data folder in
     * pluginsFolder, and enables it.
     */
    public void load(ClassLoader loader, File pluginsFolder) throws Exception {
        plugin = JavaPluginLoader.loadPlugin(server, loader, pluginsFolder);
        server.getPluginManager().enablePlugin(plugin);
    }

    /**
     * Runs one console line, then one tick. Returns false after stop.
     */
    public boolean run(String line) {
        String[] words = line.trim().split(" +", 3);
        if (words[0].equals("stop")) {
            // Only this one plug-in is disabled, whereas a Spigot stop disables every plug-in and
            // saves the worlds before shutting down.
            server.getPluginManager().disablePlugin(plugin);
            System.out.println("Stopped");
            return false;
        }
        if (words.length == 2 && playerEvents.containsKey(words[0])) {
            server.getPluginManager().callEvent(playerEvents.get(words[0]).apply(player(words[1])));
        } else if (words.length == 2 && words[0].equals("op")) {
            player(words[1]).setOp(true);
            System.out.println(words[1] + " is an op");
        } else if (words.length == 3 && words[0].equals("as")) {
            server.dispatchCommand(player(words[1]), words[2]);
        } else if (words.length == 3 && words[0].equals("click")) {
            click(player(words[1]), Integer.parseInt(words[2]));
        } else if (words.length == 2 && words[0].equals("close")) {
            player(words[1]).closeInventory();
        } else if (!words[0].isEmpty()) {
            server.dispatchCommand(server.getConsoleSender(), line);
        }
        // The scheduler advances only here, once per console line, whereas a Spigot server ticks
        // about twenty times a second whatever the input.
        server.getScheduler().tick();
        return true;
    }

    /**
     * Any name mentioned creates a player silently, with no join event, whereas on Spigot a player
     * exists only after logging in, which fires PlayerJoinEvent.
     */
    private Player player(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    private void click(Player player, int rawSlot) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            System.out.println(player.getName() + " has no inventory open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
        server.getPluginManager().callEvent(event);
        System.out.println("Click on slot " + rawSlot + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }
}
