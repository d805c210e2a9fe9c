/*
 * Static helper that cannot be instantiated; it turns a list into one line of text.
 */
package com.WelreNex.mopub.sdk;

import java.util.List;

final class ListJoiner {

	private ListJoiner() {
	}

	/**
	 * Joins the items' string forms with the separator between them; an empty list gives "".
	 */
	static String join(List<?> list, String separator) {
		StringBuilder sb = new StringBuilder();
		String between = "";
		for (Object item : list) {
			sb.append(between).append(item);
			// Set only after the first item, so the separator falls between items and never leads,
			// e.g. [1, 2, 3] with "," gives "1,2,3".
			between = separator;
		}
		return sb.toString();
	}
}
