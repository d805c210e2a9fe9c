/*
 * Immutable serializable record of a retrieval: termination settings, time, sequence and ad type,
 * with no launch type.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public class RetrievedEvent extends BaseEvent implements Serializable {

	private static final long serialVersionUID = 3586287403391411082L;
	/**
	 * The parameter order (type, time, sequence, adType) is relied on by
	 * RetrievedEventSerializer.fromJson.
	 */
	public RetrievedEvent(TerminationType type, long time, int sequence, int adType) {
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
