/*
 * Waits 120000 ms (two minutes) on its executor thread, then asks the config's updater to update.
 * If the wait is interrupted, the interruption is logged and the update still runs.
 */
package com.WelreNex.mopub.sdk;

final class DelayedUpdateRunnable implements Runnable {
		
	private ConfigUpdater updater;
	
	DelayedUpdateRunnable(ConfigUpdater updater) {
		this.updater = updater;
	}
	
	@Override
	public void run() {
		
		try {
			Thread.sleep(120000L);
		} catch (InterruptedException e) {
			PostitialConfig.log.v(e);
		}

		updater.config.updater.update(false);
	}
}
