/*
 * Loads a module from the source using the config's source type id and stores it in the holder,
 * then marks the holder done.
 */
package com.WelreNex.mopub.sdk;

final class ModuleLoadRunnable implements Runnable {
	
	private ModuleHolder holder;
	private ModuleLoader owner;
	private TerminationType config;
	private ModuleSource source;
	private ModuleRequest request;
	
	ModuleLoadRunnable(ModuleLoader owner, TerminationType config, ModuleSource source, ModuleRequest request, ModuleHolder entry) {
		this.owner = owner;
		this.config = config;
		this.source = source;
		this.request = request;
		holder = entry;
	}
	
	@Override
	public void run() {
		try {
			ModuleLoader.log.v("loading module from classpath:" + config.getSourceTypeId());
			holder.module = source.load(config.getSourceTypeId(), owner.context, request);
		} finally {
			holder.done();
		}
	}
}
