/*
 * Callback pair that receives either a JSON response or an error string.
 */
package com.cyrevan.jsapi;

import org.json.JSONObject;

public interface JsapiNetListener {
    public void onSuccess(JSONObject response);
    public void onFailure(final String error);
}
