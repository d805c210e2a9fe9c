/*
 * Empty serializable marker; PlaceholderSerializer creates it from any input.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public final class Placeholder implements Serializable {

	private static final long serialVersionUID = 4759403049936792257L;
}
