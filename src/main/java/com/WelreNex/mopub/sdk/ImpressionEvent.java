/*
 * Immutable serializable record of an impression: termination settings, launch type, ad type, time
 * and sequence. It is the only event class that carries both launchType and adType.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public class ImpressionEvent extends BaseEvent implements Serializable {
	
	private static final long serialVersionUID = 8188010184547701963L;
	
	/**
	 * The parameter order (type, launchType, time, sequence, adType) is relied on by
	 * ImpressionEventSerializer.fromJson.
	 */
	public ImpressionEvent(TerminationType type, int launchType, long time, int sequence, int adType) {
		this.sequence = sequence;
		terminationType = type;
		this.time = time;
		this.adType = adType;
		this.launchType = launchType;
	}
	private final int launchType;
	public final int getLaunchType() {
		return launchType;
	}
	private final int adType;
	public final int getAdType() {
		return adType;
	}
	private final long time;
	public final long getTime() {
		return time;
	}
	private final TerminationType terminationType;
	public final TerminationType getTerminationType() {
		return terminationType;
	}
	private final int sequence;
	public final int getSequence() {
		return sequence;
	}
	
}
