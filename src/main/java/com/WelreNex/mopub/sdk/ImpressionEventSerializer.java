/*
 * Maps an ImpressionEvent to flat JSON with the keys sequence, time, launchType and adType, plus a
 * nested terminationType object built by TerminationTypeSerializer, and parses that form back.
 */
package com.WelreNex.mopub.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionEventSerializer implements Serializer<ImpressionEvent, String> {

	private static final Logger log = new Logger();
	
	public ImpressionEventSerializer() {
		terminationSerializer = new TerminationTypeSerializer();
	}
	
	private final TerminationTypeSerializer terminationSerializer;
	
	private ImpressionEvent fromJson(String json) throws ConversionException  {
		
		try {
			
			JSONObject obj = new JSONObject(json);
			// Every key is required. A missing or non-numeric value throws JSONException, which is
			// logged and becomes ConversionException without a cause.
			int sequence = obj.getInt("sequence"), launchType = obj.getInt("launchType"),
							adType = obj.getInt("adType");
			
			long time = obj.getLong("time");
			
			JSONObject term = obj.getJSONObject("terminationType");
	
			// A ConversionException from the termination parser is not caught here and reaches the
			// caller unchanged.
			TerminationType terminationType = terminationSerializer.deserialize(term.toString());
			// Arguments follow the constructor order (type, launchType, time, sequence, adType),
			// which differs from the other event classes.
			return new ImpressionEvent(terminationType, launchType, time, sequence, adType);
			
		} catch (JSONException e) {
			log.v(e);
		}
		
		throw new ConversionException("Failed to convert");
	}
    
    private String toJson(ImpressionEvent e) throws ConversionException  {
		
		try {
			
			JSONObject obj = new JSONObject();
			
			obj.put("sequence", e.getSequence());
			obj.put("time", e.getTime());
			obj.put("launchType", e.getLaunchType());
			obj.put("adType", e.getAdType());
			
			// Reparsed so the termination fields nest as an object, matching the getJSONObject
			// read in fromJson.
			obj.put("terminationType", new JSONObject(terminationSerializer.
					serialize(e.getTerminationType())));
			
			return obj.toString();
			
		} catch (JSONException je) {
			log.v(je);
		}
		
		throw new ConversionException("Failed to convert");
	}

	@Override
	public String serialize(ImpressionEvent e) throws ConversionException {
		return toJson(e);
	}
	
	@Override
	public ImpressionEvent deserialize(String e) throws ConversionException {
		return fromJson(e);
	}
}
