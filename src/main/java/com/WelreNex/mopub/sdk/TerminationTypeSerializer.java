/*
 * Converts a TerminationType to and from one flat JSON object through the static toJson and
 * fromJson, which serialize and deserialize simply call. Reading needs eight keys, and the two
 * percentage keys are optional. The ad type priority list travels as one comma-joined string. Both
 * directions wrap a JSONException in ConversionException with the cause attached.
 */
package com.WelreNex.mopub.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps TerminationType to flat JSON. The ID keys "sourceTypeID" and "triggerID" differ in case from
 * the getter names.
 */
public class TerminationTypeSerializer implements Serializer<TerminationType, String> {
	
	private static final Logger log = new Logger();
	
	public static TerminationType fromJson(String json) throws ConversionException {
		
		try {
			
			JSONObject obj = new JSONObject(json);
			
			int sourceTypeID = obj.getInt("sourceTypeID");
			int partnerSourceID = obj.getInt("partnerAdSourceId");
			
			String partnerAdSourceAccountId = obj.getString("partnerAdSourceAccountId");
			
			// The priority is read from the plain key "priority".
			int sourcePriority = obj.getInt("priority");
			
			int refreshInterval = obj.getInt("refreshInterval");
			
			String adTypePriority = obj.getString("adTypePriority");
			List<Integer> adTypeValues = new ArrayList<Integer>();
			
			int triggerID = obj.getInt("triggerID");
			
			// firstPercentage and subsequentPercentage default to 100 when absent. toJson always
			// writes both keys, so a round trip keeps the stored values.
			int firstPercentage = 100;
			
			if (obj.has("firstPercentage")) {
				firstPercentage = obj.getInt("firstPercentage");
			}
			
			int subsequentPercentage = 100;
			
			if (obj.has("subsequentPercentage")) {
				subsequentPercentage = obj.getInt("subsequentPercentage");
			}
			
			// This key is required, and its absence fails the whole conversion.
			boolean kitkatRMEnable = obj.getBoolean("kitkatRMEnable");

			// Blank text gives an empty list. Otherwise bad entries are logged and dropped, so
			// "3,x,1" gives [3, 1], and " 1" is also dropped because valueOf does not trim.
			if (!adTypePriority.trim().equals("")) {
				for (String adTypeValue : adTypePriority.split(",")) {
					try {
						adTypeValues.add(Integer.valueOf(adTypeValue));
					} catch (Exception e) {
						log.w("Failed to parse " + adTypeValue);
					}
				}
			}
			
			return new TerminationType(sourceTypeID, partnerSourceID,
					partnerAdSourceAccountId, sourcePriority, 
					refreshInterval, adTypeValues, triggerID, firstPercentage,
					subsequentPercentage, kitkatRMEnable);
			
		} catch (JSONException e) {
			log.v(e);
			throw new ConversionException("Failed to convert", e);
		}
	}

	public static String toJson(TerminationType term) throws ConversionException {
		
		JSONObject obj = new JSONObject();
		
		try {
			
			obj.put("sourceTypeID", term.getSourceTypeId());
			obj.put("partnerAdSourceId", term.getPartnerAdSourceId());
			obj.put("partnerAdSourceAccountId", term.getPartnerAdSourceAccountId());
			obj.put("priority", term.getPriority());
			obj.put("refreshInterval", term.getRefreshInterval());
			// Written as one comma-joined string, which fromJson splits back into integers.
			obj.put("adTypePriority", ListJoiner.join(term.getAdTypePriority(), ","));
			obj.put("triggerID", term.getTriggerId());
			obj.put("firstPercentage", term.getFirstPercentage());
			obj.put("subsequentPercentage", term.getSubsequentPercentage());
			obj.put("kitkatRMEnable", term.isKitkatRMEnable());
	
			return obj.toString();
			
		} catch (JSONException e) {
			log.v(e);
			throw new ConversionException("Failed to generate json", e);
		}
	}

	@Override
	public String serialize(TerminationType term) throws ConversionException {
		return toJson(term);
	}
	
	@Override
	public TerminationType deserialize(String term) throws ConversionException {
		return fromJson(term);
	}
}
