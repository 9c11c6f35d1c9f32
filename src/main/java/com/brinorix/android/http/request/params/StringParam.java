/*
 * A text parameter: it is added to JSON as a string, and asParam() returns the value unchanged.
 */
package com.brinorix.android.http.request.params;

import com.google.gson.JsonObject;

public class StringParam extends Param {
    private final String value;

    public StringParam(String value) {
        this.value = value;
    }

    @Override
    public void addToJson(JsonObject jsonObject, String name) {
        jsonObject.addProperty(name, value);
    }

    @Override
    public String asParam() {
        return value;
    }
}
