/*
 * Holds one ad source's settings in final fields that the constructor sets once, each read through
 * a final getter. It implements Serializable so Java serialization can store it. It does not
 * override equals, so the tests compare two instances field by field instead.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;
import java.util.List;

/**
 * One ad source's settings, as TerminationTypeSerializer reads and writes them.
 */
public class TerminationType implements Serializable {

	/**
	 * Fixed, so serialized copies stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = -3010937296318240577L;

	/**
	 * Takes every value as given, with no range or null checks. The list is kept as passed, not
	 * copied, so the caller and this object share it.
	 */
	public TerminationType(int sourceTypeId, int partnerAdSourceId, String partnerAdSourceAccountId,
			int priority, int refreshInterval, List<Integer> adTypePriority, int triggerId,
			int firstPercentage, int subsequentPercentage, boolean kitkatRMEnable) {
		this.sourceTypeId = sourceTypeId;
		this.partnerAdSourceId = partnerAdSourceId;
		this.partnerAdSourceAccountId = partnerAdSourceAccountId;
		this.priority = priority;
		this.refreshInterval = refreshInterval;
		this.adTypePriority = adTypePriority;
		this.triggerId = triggerId;
		this.firstPercentage = firstPercentage;
		this.subsequentPercentage = subsequentPercentage;
		this.kitkatRMEnable = kitkatRMEnable;
	}
	private final int sourceTypeId;
	public final int getSourceTypeId() {
		return sourceTypeId;
	}
	private final int partnerAdSourceId;
	public final int getPartnerAdSourceId() {
		return partnerAdSourceId;
	}
	private final String partnerAdSourceAccountId;
	public final String getPartnerAdSourceAccountId() {
		return partnerAdSourceAccountId;
	}
	private final int priority;
	public final int getPriority() {
		return priority;
	}
	private final int refreshInterval;
	public final int getRefreshInterval() {
		return refreshInterval;
	}
	private final List<Integer> adTypePriority;
	public final List<Integer> getAdTypePriority() {
		return adTypePriority;
	}
	private final int triggerId;
	public final int getTriggerId() {
		return triggerId;
	}
	/**
	 * TerminationTypeSerializerTest expects 100 here when the stored JSON has no value for it, and
	 * the same for subsequentPercentage.
	 */
	private final int firstPercentage;
	public final int getFirstPercentage() {
		return firstPercentage;
	}
	private final int subsequentPercentage;
	public final int getSubsequentPercentage() {
		return subsequentPercentage;
	}
	private final boolean kitkatRMEnable;
	public final boolean isKitkatRMEnable() {
		return kitkatRMEnable;
	}
}
