// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();

	/**
	 * Ignores delay and period, unlike Bukkit.
	 */
	public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		return tasks.size();
	}

	public void cancelTask(int taskId) {
		tasks.set(taskId - 1, () -> {
		});
	}

	public void tick() {
		for (Runnable task : tasks)
			task.run();
	}
}
