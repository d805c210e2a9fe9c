/*
 * Maps a TimeoutEvent to flat JSON with the keys sequence, time and adType, plus a nested
 * terminationType object from TerminationTypeSerializer, and parses it back.
 */
package com.WelreNex.mopub.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeoutEventSerializer implements Serializer<TimeoutEvent, String> {

	private static final Logger log = new Logger();
	
	public TimeoutEventSerializer() {
		terminationSerializer = new TerminationTypeSerializer();
	}
	
	private final TerminationTypeSerializer terminationSerializer;
	
	private TimeoutEvent fromJson(String json) throws ConversionException  {
		
		try {
			
			JSONObject obj = new JSONObject(json);
			// All keys are required. A missing or non-numeric value throws JSONException, which is
			// logged and becomes ConversionException without a cause.
			int sequence = obj.getInt("sequence"), adType = obj.getInt("adType");
			long time = obj.getLong("time");
			JSONObject term = obj.getJSONObject("terminationType");
			// A ConversionException from the termination parser is not caught and reaches the
			// caller unchanged.
			TerminationType terminationType = terminationSerializer.deserialize(term.toString());
			// Arguments follow the constructor order (type, time, sequence, adType).
			return new TimeoutEvent(terminationType, time, sequence, adType);
			
		} catch (JSONException e) {
			log.v(e);
		}
		
		throw new ConversionException("Failed to convert");
	}
    
    private String toJson(TimeoutEvent e) throws ConversionException  {
		
		try {
			
			JSONObject obj = new JSONObject();
			
			obj.put("sequence", e.getSequence());
			obj.put("time", e.getTime());
			obj.put("adType", e.getAdType());
			
			// Reparsed so the termination fields nest as an object, which fromJson reads with
			// getJSONObject.
			obj.put("terminationType", new JSONObject(terminationSerializer.
					serialize(e.getTerminationType())));
			
			return obj.toString();
			
		} catch (JSONException je) {
			log.v(je);
		}
		
		throw new ConversionException("Failed to convert");
	}

	@Override
	public String serialize(TimeoutEvent e) throws ConversionException {
		return toJson(e);
	}
	
	@Override
	public TimeoutEvent deserialize(String e) throws ConversionException {
		return fromJson(e);
	}
}
