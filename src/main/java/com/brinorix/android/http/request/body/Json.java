/*
 * Builds a JSON object in two parts: plain values and JsonElements go into one JsonObject, while
 * nested Json builders are kept by key in a HashMap. insertTo writes the plain values into a
 * target object and then each child as its own nested object, recursing through the children. The
 * copy methods merge another builder or object into this one and overwrite keys already present.
 */
package com.brinorix.android.http.request.body;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class Json {
  /**
   * Children are stored by reference, so a child changed after being added still shows its later
   * values when insertTo runs.
   */
  private Map<String, Json> children;
  private JsonObject jsonObject;

  public Json() {
  }

  public static Json newInstance() {
    return new Json();
  }

  public Json add(String key, String value) {
    if (jsonObject == null) {
      jsonObject = new JsonObject();
    }

    jsonObject.addProperty(key, value);
    return this;
  }

  public Json add(String key, Boolean value) {
    if (jsonObject == null) {
      jsonObject = new JsonObject();
    }

    jsonObject.addProperty(key, value);
    return this;
  }

  public Json add(String key, Number value) {
    if (jsonObject == null) {
      jsonObject = new JsonObject();
    }

    jsonObject.addProperty(key, value);
    return this;
  }

  public Json add(String key, Character value) {
    if (jsonObject == null) {
      jsonObject = new JsonObject();
    }

    jsonObject.addProperty(key, value);
    return this;
  }

  public Json add(String key, Json value) {
    if (children == null) {
      children = new HashMap<>();
    }

    children.put(key, value);
    return this;
  }

  public Json add(String key, JsonElement value) {
    if (jsonObject == null) {
      jsonObject = new JsonObject();
    }

    jsonObject.add(key, value);
    return this;
  }

  /**
   * Children are written after plain values, so a child with the same key replaces the plain value
   * in the target. Children are written in HashMap order, and null keys are skipped. Example:
   * add("a",1) and add("b", child with "c"="x") give {"a":1,"b":{"c":"x"}}.
   */
  public Json insertTo(JsonObject parentJsonObject) {
    if (this.jsonObject != null) {
      for (Map.Entry<String, JsonElement> objectEntry : this.jsonObject.entrySet()) {
        if (objectEntry.getKey() != null) {
          parentJsonObject.add(objectEntry.getKey(), objectEntry.getValue());
        }
      }
    }

    if (this.children != null) {
      for (Map.Entry<String, Json> childEntry : this.children.entrySet()) {
        if (childEntry.getKey() != null) {
          JsonObject childJsonObject = new JsonObject();
          childEntry.getValue().insertTo(childJsonObject);
          parentJsonObject.add(childEntry.getKey(), childJsonObject);
        }
      }
    }

    return this;
  }

  /**
   * Plain values are deep-copied, and each child is copied into a new Json recursively, so the
   * result shares no builders with the source.
   */
  public void copy(Json json) {
    if (json != null) {
      if (json.jsonObject != null) {
        if (this.jsonObject == null) {
          this.jsonObject = new JsonObject();
        }

        JsonObject deepCopyJsonObject = json.jsonObject.deepCopy();
        for (String key : deepCopyJsonObject.keySet()) {
          JsonElement value = deepCopyJsonObject.get(key);
          this.jsonObject.add(key, value);
        }
      }

      if (json.children != null && json.children.size() > 0) {
        if (this.children == null) {
          this.children = new HashMap<>();
        }

        for (Map.Entry<String, Json> childEntry : json.children.entrySet()) {
          Json childJson = new Json();
          childJson.copy(childEntry.getValue());
          this.children.put(childEntry.getKey(), childJson);
        }
      }

    }
  }

  /**
   * Unlike copy(Json), this adds the elements as they are, without a deep copy, so they stay
   * shared with the given object.
   */
  public void copy(JsonObject jsonObject) {
    if (jsonObject != null) {
      if (this.jsonObject == null) {
        this.jsonObject = new JsonObject();
      }

      for (String key : jsonObject.keySet()) {
        JsonElement value = jsonObject.get(key);
        this.jsonObject.add(key, value);
      }
    }

  }
}
