/*
 * A request parameter value, written as a JSON property or as text.
 */
package com.brinorix.android.http.request.params;

import com.google.gson.JsonObject;

public abstract class Param {
    public abstract void addToJson(JsonObject jsonObject, String name);

    public abstract String asParam();
}
