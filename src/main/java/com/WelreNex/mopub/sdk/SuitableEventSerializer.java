/*
 * Maps a SuitableEvent to flat JSON with the keys sequence, time and launchType, plus a nested
 * terminationType object from TerminationTypeSerializer, and parses it back.
 */
package com.WelreNex.mopub.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SuitableEventSerializer implements Serializer<SuitableEvent, String> {

	private static final Logger log = new Logger();
	
	public SuitableEventSerializer() {
		terminationSerializer = new TerminationTypeSerializer();
	}
	
	private final TerminationTypeSerializer terminationSerializer;
	
	private SuitableEvent fromJson(String json) throws ConversionException  {
		
		try {
			
			JSONObject obj = new JSONObject(json);
			// All keys are required. A missing or non-numeric value throws JSONException, which is
			// logged and becomes ConversionException without a cause.
			int sequence = obj.getInt("sequence"), launchType = obj.getInt("launchType");
			long time = obj.getLong("time");
			JSONObject term = obj.getJSONObject("terminationType");
			// A ConversionException from the termination parser is not caught and reaches the
			// caller unchanged.
			TerminationType terminationType = terminationSerializer.deserialize(term.toString());
			// Arguments follow the constructor order (type, launchType, time, sequence), which
			// puts launchType second.
			return new SuitableEvent(terminationType, launchType, time, sequence);
			
		} catch (JSONException e) {
			log.v(e);
		}
		
		throw new ConversionException("Failed to convert");
	}
    
    private String toJson(SuitableEvent e) throws ConversionException  {
		
		try {
			
			JSONObject obj = new JSONObject();
			
			obj.put("sequence", e.getSequence());
			obj.put("time", e.getTime());
			obj.put("launchType", e.getLaunchType());
			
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
	public String serialize(SuitableEvent e) throws ConversionException {
		return toJson(e);
	}
	
	@Override
	public SuitableEvent deserialize(String e) throws ConversionException {
		return fromJson(e);
	}
}
