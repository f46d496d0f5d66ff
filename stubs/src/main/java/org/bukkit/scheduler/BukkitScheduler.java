// Stand-in for the Spigot API's BukkitScheduler (an interface there): repeating tasks, run by the
// stand-in server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final List<RepeatingTask> tasks = new ArrayList<>();
    private long currentTick;

    /**
     * The task first runs delay ticks from now (at least one), then every period ticks.
     */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new RepeatingTask(task, currentTick + Math.max(delay, 1), Math.max(period, 1)));
        return tasks.size();
    }

    public void tick() {
        currentTick++;
        for (int i = 0; i < tasks.size(); i++) {
            RepeatingTask task = tasks.get(i);
            if (task.nextTick <= currentTick) {
                task.nextTick += task.period;
                task.runnable.run();
            }
        }
    }

    private static class RepeatingTask {

        private final Runnable runnable;
        private final long period;
        private long nextTick;

        private RepeatingTask(Runnable runnable, long nextTick, long period) {
            this.runnable = runnable;
            this.nextTick = nextTick;
            this.period = period;
        }
    }
}
