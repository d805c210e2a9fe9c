/*
 * Abstract serializable root of the event classes that EventConverter dispatches on.
 */
package com.WelreNex.mopub.sdk;

import java.io.Serializable;

public abstract class BaseEvent implements Serializable {

    private static final long serialVersionUID = 7105264760999384523L;
}
