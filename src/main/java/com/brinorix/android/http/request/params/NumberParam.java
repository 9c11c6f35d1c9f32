/*
 * A numeric parameter: it is added to JSON as a number and sent as the Number's toString() text;
 * for example, 2.5 is sent as "2.5".
 */
package com.brinorix.android.http.request.params;

import com.google.gson.JsonObject;

public class NumberParam extends Param {
    private final Number value;

    public NumberParam(Number value) {
        this.value = value;
    }

    @Override
    public void addToJson(JsonObject jsonObject, String name) {
        jsonObject.addProperty(name, value);
    }

    @Override
    public String asParam() {
        return value.toString();
    }
}
