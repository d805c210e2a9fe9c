/*
 * Provider returning a new, empty LinkedList of longs on every call.
 */
package com.WelreNex.mopub.sdk;

import java.util.LinkedList;

final class QueueFactory implements Provider<LinkedList<Long>> {

	@Override
	public LinkedList<Long> get() {
		return new LinkedList<Long>();
	}
}
