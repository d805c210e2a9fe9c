/*
 * Immutable serializable record of a timeout: termination settings, time, sequence and ad type,
 * with no launch type.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public class TimeoutEvent extends BaseEvent implements Serializable {

	private static final long serialVersionUID = 4182295053944077565L;
	/**
	 * The parameter order (type, time, sequence, adType) is relied on by
	 * TimeoutEventSerializer.fromJson.
	 */
	public TimeoutEvent(TerminationType type, long time, int sequence, int adType) {
		this.sequence = sequence;
		terminationType = type;
		this.time = time;
		this.adType = adType;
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
