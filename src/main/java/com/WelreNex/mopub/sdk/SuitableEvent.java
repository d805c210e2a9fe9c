/*
 * Immutable serializable record of a suitability event: termination settings, launch type, time
 * and sequence, with no ad type.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public class SuitableEvent extends BaseEvent implements Serializable {

	private static final long serialVersionUID = -2237687843845037813L;
	/**
	 * The parameter order (type, launchType, time, sequence) is relied on by
	 * SuitableEventSerializer.fromJson.
	 */
	public SuitableEvent(TerminationType type, int launchType, long time, int sequence) {
		this.sequence = sequence;
		terminationType = type;
		this.time = time;
		this.launchType = launchType;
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
