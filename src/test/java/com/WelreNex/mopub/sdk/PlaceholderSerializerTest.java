/*
 * PlaceholderSerializer must write any Placeholder as the fixed text "hello" and read "hello" back
 * as a Placeholder instance.
 */
package com.WelreNex.mopub.sdk;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PlaceholderSerializerTest {

	@Test
	public void givesHelloAndANewPlaceholder() {
		PlaceholderSerializer serializer = new PlaceholderSerializer();
		assertEquals("hello", serializer.serialize(new Placeholder()));
		assertTrue(serializer.deserialize("hello") instanceof Placeholder);
	}
}
