/*
 * After the base task's own network check, schedules a delayed config update, but only when
 * canUpdate() allows it and the device has a connected active network. The update runs on the last
 * executor passed to the constructor.
 */
package com.WelreNex.mopub.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Queue;
import java.util.concurrent.Executor;

final class ConfigUpdater extends TaskBase {

	final PostitialConfig config;
	private Executor executor;
	private Context context;
	
	ConfigUpdater(PostitialConfig config, Executor executor, Queue<Long> updateQueue, String trackerUrl, StaticKey staticKey, ReferenceFactory factory, ConfigCallback callback, ErrorHandler statusCallback, Context context, Executor e) {
		super(executor, updateQueue, trackerUrl, staticKey, factory, callback, statusCallback);
		this.config = config;
		this.context = context;
		this.executor = e;
	}

	@Override
	protected void checkNetworkAndUpdate() {
		super.checkNetworkAndUpdate();
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when there is no default network, so the null test
		// must come before isConnected().
		if (canUpdate() && info != null && info.isConnected()) {
			executor.execute(new DelayedUpdateRunnable(this));
		}
	}
}
