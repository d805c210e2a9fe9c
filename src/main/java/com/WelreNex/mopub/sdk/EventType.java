/*
 * Event kinds; EventConverter maps each constant to its name and serializer.
 */
package com.WelreNex.mopub.sdk;

enum EventType {
	IMPRESSION,
	REQUESTED,
	RETRIEVED,
	SUITABLE,
	TIMEOUT;
}
