/*
 * Module request tied to one ModuleLoader and one TerminationType. Every accessor reads from the
 * owner, and newCallable wraps this request in a fresh LoadCallable.
 */
package com.WelreNex.mopub.sdk;

final class LoadRequest implements ModuleRequest {

	final ModuleLoader owner;
	final TerminationType config;
	
	LoadRequest(ModuleLoader owner, TerminationType config) {
		this.owner = owner;
		this.config = config;
	}
	
	@Override
	public Provider newCallable() {
		return new LoadCallable(this);
	}

	@Override
	public Class getTargetClass() {
		return owner.targetClass;
	}

	@Override
	public AdLoader getLoader() {
		// Asks the owner's loaderProvider on each call and keeps no loader of its own.
		return owner.loaderProvider.get();
	}

	@Override
	public Provider getQueueFactory() {
		return owner.queueFactory;
	}

	@Override
	public ErrorHandler getErrorHandler() {
		return owner.errorHandler;
	}

}
