/*
 * TerminationTypeSerializer is tested against JSON text. The tests cover a full round trip, the
 * defaults for the two percentages, lenient parsing of the comma-separated adTypePriority string,
 * and a missing required key coming out as a ConversionException that wraps the JSONException.
 * Robolectric supplies a working org.json.
 */
package com.WelreNex.mopub.sdk;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminationTypeSerializerTest {
	private final TerminationTypeSerializer serializer = new TerminationTypeSerializer();

	/**
	 * Builds the smallest object the tests treat as complete: every key except the two
	 * percentages, which then must take their defaults. The key spellings, such as sourceTypeID
	 * and triggerID, are the ones the deserializer is expected to read.
	 */
	private static JSONObject required(String adTypePriority) throws JSONException {
		return new JSONObject().put("sourceTypeID", 1).put("partnerAdSourceId", 2)
				.put("partnerAdSourceAccountId", "a").put("priority", 4).put("refreshInterval", 30)
				.put("adTypePriority", adTypePriority).put("triggerID", 8).put("kitkatRMEnable", false);
	}

	@Test
	public void roundTrip() throws Exception {
		TerminationType term = EventConverterTest.termination();
		// Reuses EventConverterTest's sample, whose values all differ, so a value read into the
		// wrong field fails.
		EventConverterTest.assertSameFields(term, serializer.deserialize(serializer.serialize(term)));
	}

	@Test
	public void percentagesDefaultTo100() throws Exception {
		TerminationType term = serializer.deserialize(required("1").toString());
		assertEquals(100, term.getFirstPercentage());
		assertEquals(100, term.getSubsequentPercentage());
	}

	@Test
	public void adTypePrioritySkipsBadEntries() throws Exception {
		// For "1,x, 3" only [1] must survive. The "x" is dropped, and so is " 3" with its leading
		// space, so an entry is kept only if it parses exactly as written. Whitespace-only text
		// gives an empty list.
		assertEquals(Arrays.asList(1), serializer.deserialize(required("1,x, 3").toString()).getAdTypePriority());
		assertEquals(Collections.emptyList(), serializer.deserialize(required("  ").toString()).getAdTypePriority());
	}

	@Test
	public void missingRequiredKeyFailsWithTheJsonCause() throws Exception {
		JSONObject obj = required("1");
		// triggerID is one of the required keys; removing it must make deserialize fail.
		obj.remove("triggerID");
		ConversionException e = assertThrows(ConversionException.class, () -> serializer.deserialize(obj.toString()));
		assertTrue(e.getCause() instanceof JSONException);
	}
}
