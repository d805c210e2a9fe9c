/*
 * Each BaseEvent subtype goes through EventConverter to JSON and back. The test checks the
 * "event-type" tag, the nested sequence and every field of the object that comes back. It runs
 * under Robolectric because org.json in the plain Android jar only throws, and Robolectric
 * supplies a working one. Fields are compared by reflection because TerminationType has no equals.
 */
package com.WelreNex.mopub.sdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class EventConverterTest {

	/** Every value differs, so a field read back into another shows. */
	static TerminationType termination() {
		return new TerminationType(1, 2, "account-9", 4, 30, new ArrayList<>(Arrays.asList(5, 6)), 8, 50, 75, true);
	}

	/** Compares every instance field, and a TerminationType's fields in turn. */
	static void assertSameFields(Object expected, Object actual) throws IllegalAccessException {
		// Fails unless deserialize returns the same subtype that was serialized.
		assertEquals(expected.getClass(), actual.getClass());
		// getDeclaredFields lists only the fields declared in the runtime class itself, not
		// inherited ones.
		for (Field field : expected.getClass().getDeclaredFields()) {
			// Skips constants such as serialVersionUID, which are not per-object state.
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			// Needed because the fields are private.
			field.setAccessible(true);
			// Walks into a nested TerminationType field by field; assertEquals on it would compare
			// identity, since it has no equals.
			if (field.getType() == TerminationType.class) {
				assertSameFields(field.get(expected), field.get(actual));
			} else {
				// The field name is the failure message. A List field such as adTypePriority
				// passes when its elements are equal, e.g. [5, 6] against [5, 6].
				assertEquals(field.getName(), field.get(expected), field.get(actual));
			}
		}
	}

	@Test
	public void eachEventGoesToJsonAndBack() throws Exception {
		EventConverter converter = new EventConverter();
		BaseEvent[] events = {
				new ImpressionEvent(termination(), 7, 1700000000123L, 3, 11),
				new RequestedEvent(termination(), 1700000000123L, 3, 7),
				new RetrievedEvent(termination(), 1700000000123L, 3, 11),
				new SuitableEvent(termination(), 7, 1700000000123L, 3),
				new TimeoutEvent(termination(), 1700000000123L, 3, 11)};
		// Matches the events array index by index.
		String[] names = {"IMPRESSION", "REQUESTED", "RETRIEVED", "SUITABLE", "TIMEOUT"};
		for (int i = 0; i < events.length; i++) {
			String json = converter.serialize(events[i]);
			JSONObject obj = new JSONObject(json);
			assertEquals(names[i], obj.getString("event-type"));
			// Every event above takes 3 as its third constructor argument, and the test expects it
			// under "event" as "sequence".
			assertEquals(3, obj.getJSONObject("event").getInt("sequence"));
			assertSameFields(events[i], converter.deserialize(json));
		}
	}

	@Test
	public void textThatIsNotJsonFails() {
		// Text that is not JSON must come out as a ConversionException, not as a raw
		// JSONException.
		assertThrows(ConversionException.class, () -> new EventConverter().deserialize("not json"));
	}
}
