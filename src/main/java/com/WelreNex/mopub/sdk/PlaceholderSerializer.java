/*
 * Ignores its input: serialize always returns the same fixed string, and deserialize always
 * returns a new Placeholder.
 */
package com.WelreNex.mopub.sdk;

public final class PlaceholderSerializer implements Serializer {
    @Override
    public Object serialize(Object object) {
        return "hello";
    }

    @Override
    public Object deserialize(Object object) {
        return new Placeholder();
    }
}
