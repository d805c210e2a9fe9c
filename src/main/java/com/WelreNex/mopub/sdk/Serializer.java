/*
 * Both directions may fail with the checked ConversionException, which every caller must catch or
 * declare.
 */
package com.WelreNex.mopub.sdk;

/**
 * Turns a T into its stored form S and back.
 */
public interface Serializer<T, S> {

	S serialize(T object) throws ConversionException;

	T deserialize(S object) throws ConversionException;
}
