// Stand-in for the Spigot API's BukkitScheduler (an interface there): repeating tasks, run by the
// stand-in server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();
    private final List<long[]> timings = new ArrayList<>();
    private long currentTick;

    /**
     * The task first runs delay ticks from now (at least one), then every period ticks.
     */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        timings.add(new long[]{currentTick + Math.max(delay, 1), Math.max(period, 1)});
        return tasks.size();
    }

    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            long[] timing = timings.get(i);
            if (timing[0] <= currentTick) {
                timing[0] += timing[1];
                tasks.get(i).run();
            }
        }
    }
}
