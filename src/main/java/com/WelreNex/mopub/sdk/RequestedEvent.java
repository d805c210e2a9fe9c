/*
 * Immutable serializable record of a request: termination settings, time, sequence and launch
 * type, with no ad type.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public class RequestedEvent extends BaseEvent implements Serializable {

	private static final long serialVersionUID = 5431486822367755843L;

	/**
	 * The parameter order (type, time, sequence, launchType) is relied on by
	 * RequestedEventSerializer.fromJson.
	 */
	public RequestedEvent(TerminationType type, long time, int sequence, int launchType) {
		this.launchType = launchType;
		this.sequence = sequence;
		this.time = time;
		terminationType = type;
	}
	
	private final int launchType;
	public final int getLaunchType() {
		return launchType;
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
