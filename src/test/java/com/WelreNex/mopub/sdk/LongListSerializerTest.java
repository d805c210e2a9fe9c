/*
 * In these tests deserialize takes a list of longs and gives bytes, and serialize takes bytes back
 * to a list. The list [1, 2, 3] becomes the text "1,2,3".
 */
package com.WelreNex.mopub.sdk;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LongListSerializerTest {
	private final LongListSerializer serializer = new LongListSerializer();

	@Test
	public void listBecomesCommaJoinedBytesAndBack() {
		byte[] bytes = (byte[]) serializer.deserialize(new LinkedList<>(Arrays.asList(1L, 2L, 3L)));
		assertEquals("1,2,3", new String(bytes));
		assertEquals(Arrays.asList(1L, 2L, 3L), serializer.serialize(bytes));
	}

	@Test
	public void nullEmptyOrBlankBytesGiveAnEmptyList() {
		// null, a zero-length array and whitespace-only bytes must each give an empty list rather
		// than throw.
		for (byte[] bytes : new byte[][] {null, new byte[0], " \n".getBytes()}) {
			assertTrue(((List<?>) serializer.serialize(bytes)).isEmpty());
		}
	}
}
