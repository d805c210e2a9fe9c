/*
 * Checked exception for a value that cannot be converted; the two-argument form keeps the
 * underlying cause for getCause.
 */
package com.WelreNex.mopub.sdk;

public class ConversionException extends Exception {

	private static final long serialVersionUID = -6211307316364927407L;

	public ConversionException(String message) {
		super(message);
	}

	public ConversionException(String message, Throwable cause) {
		super(message, cause);
	}
}
