/*
 * A boolean parameter: it is added to JSON as a true or false literal and sent as the text "true"
 * or "false".
 */
package com.brinorix.android.http.request.params;

import com.google.gson.JsonObject;

public class BooleanParam extends Param {
    private final boolean value;

    public BooleanParam(boolean value) {
        this.value = value;
    }

    @Override
    public void addToJson(JsonObject jsonObject, String name) {
        jsonObject.addProperty(name, value);
    }

    @Override
    public String asParam() {
        return String.valueOf(value);
    }
}
