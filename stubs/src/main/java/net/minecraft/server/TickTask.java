// Stand-in for Minecraft: TickTask, work handed to the server to run once the tick it names has come.
package net.minecraft.server;

public class TickTask implements Runnable {
	private final int tick;
	private final Runnable runnable;

	public TickTask(int tick, Runnable runnable) {
		this.tick = tick;
		this.runnable = runnable;
	}

	public int getTick() {
		return tick;
	}

	@Override
	public void run() {
		runnable.run();
	}
}
