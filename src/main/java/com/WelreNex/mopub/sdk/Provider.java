/*
 * Package-private, so only classes in this package can use or implement it.
 */
package com.WelreNex.mopub.sdk;

/**
 * Supplies a value on each call.
 */
interface Provider<T> {

	T get();
}
