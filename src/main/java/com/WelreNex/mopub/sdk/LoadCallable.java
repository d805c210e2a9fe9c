/*
 * Provider whose get() resolves the request's TerminationType through the owning loader's
 * configResolver and returns the result.
 */
package com.WelreNex.mopub.sdk;

final class LoadCallable extends AbstractProvider {

	private LoadRequest request;
	
	LoadCallable(LoadRequest request) {
		this.request = request;
	}
	
	@Override
	public Object get() throws ConversionException {
		return request.owner.configResolver.resolve(request.config);
	}
}
