/*
 * Converts any of the five mapped event classes to and from one JSON envelope, {"event-type":
 * NAME, "event": {...}}, handing the inner object to a per-type serializer. Serializing finds the
 * type from the event's exact runtime class, writes its name, and nests the serializer's output.
 * Deserializing maps the name back to a type and passes the inner object's text to that type's
 * serializer. The four maps must stay in step, so a new event kind needs an entry in each of them.
 */
package com.WelreNex.mopub.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventConverter implements Serializer<BaseEvent, String> {
	
	private static final Logger log = new Logger();
	
    /**
     * Values are cast to Serializer<BaseEvent, String> when used, so each one must accept the
     * event class mapped to the same type in typesByClass.
     */
    private final Map<EventType, Serializer<? extends BaseEvent, String>> serializers = new HashMap<EventType, Serializer<? extends BaseEvent, String>>();
    private final Map<EventType, String> typeNames;
    /**
     * The inverse of typeNames, and the names equal the enum constant names, e.g. "TIMEOUT" maps
     * to EventType.TIMEOUT.
     */
    private final Map<String, EventType> typesByName;
    /**
     * Looked up with getClass(), so only these exact classes match and a subclass finds no entry.
     */
    private final Map<Class<? extends BaseEvent>, EventType> typesByClass;

    public EventConverter() {
    	
    	serializers.put(EventType.IMPRESSION, new ImpressionEventSerializer());
        serializers.put(EventType.REQUESTED, new RequestedEventSerializer());
        serializers.put(EventType.RETRIEVED, new RetrievedEventSerializer());
        serializers.put(EventType.SUITABLE, new SuitableEventSerializer());
        serializers.put(EventType.TIMEOUT, new TimeoutEventSerializer());
        
        typeNames = new HashMap<EventType, String>();
        typesByName = new HashMap<String, EventType>();
    	
    	typeNames.put(EventType.IMPRESSION, "IMPRESSION");
    	typesByName.put("IMPRESSION", EventType.IMPRESSION);
    	typeNames.put(EventType.REQUESTED, "REQUESTED");
    	typesByName.put("REQUESTED", EventType.REQUESTED);
    	typeNames.put(EventType.RETRIEVED, "RETRIEVED");
    	typesByName.put("RETRIEVED", EventType.RETRIEVED);
    	typeNames.put(EventType.SUITABLE, "SUITABLE");
    	typesByName.put("SUITABLE", EventType.SUITABLE);
    	typeNames.put(EventType.TIMEOUT, "TIMEOUT");
    	typesByName.put("TIMEOUT", EventType.TIMEOUT);
    	
    	typesByClass = new HashMap<Class<? extends BaseEvent>, EventType>();
    	
    	typesByClass.put(ImpressionEvent.class, EventType.IMPRESSION);
    	typesByClass.put(RequestedEvent.class, EventType.REQUESTED);
    	typesByClass.put(RetrievedEvent.class, EventType.RETRIEVED);
    	typesByClass.put(SuitableEvent.class, EventType.SUITABLE);
    	typesByClass.put(TimeoutEvent.class, EventType.TIMEOUT);
    }
    
    private BaseEvent fromJson(String string) throws ConversionException {
			try {
				JSONObject obj = new JSONObject(string);
				// Both getString and the later getJSONObject throw JSONException on a missing key,
				// and that ends in the ConversionException below.
				EventType type = typesByName.get(obj.getString("event-type"));
				return ((Serializer<BaseEvent, String>)serializers.get(type))
						.deserialize(obj.getJSONObject("event").toString());
			} catch (JSONException e) {
				log.v(e);
			}

		// Reached only after a JSONException was logged; the cause is not attached. A
		// ConversionException from the inner serializer passes straight through instead.
		throw new ConversionException("Failed to convert");
    }

    private String toJson(BaseEvent event) throws ConversionException {

			try {
				JSONObject obj = new JSONObject();
				EventType type = typesByClass.get(event.getClass());
				obj.put("event-type", typeNames.get(type));
				Serializer<BaseEvent, String> ser = (Serializer<BaseEvent, String>)serializers.get(type);
				// The inner serializer returns text, and reparsing it nests it as an object rather
				// than a quoted string, which fromJson needs in order to read it with
				// getJSONObject.
				obj.put("event", new JSONObject(ser.serialize(event)));
				return obj.toString();
			} catch (JSONException e) {
				log.v(e);
			}

		throw new ConversionException("Failed to convert");
    }
    
	@Override
	public String serialize(BaseEvent e) throws ConversionException {
		return toJson(e);
	}
	
	@Override
	public BaseEvent deserialize(String e) throws ConversionException {
		return fromJson(e);
	}
}
