/*
 * Holds a push title, content and a flat JSON object of extras. Three factories build it from an
 * SDK notification, an SDK custom message, or an intent carrying a "JMessageExtra" JSON payload.
 * In every case, boolean extras stay booleans and any other value is stored as its string form.
 * Parse failures are printed and skipped, so a factory still returns a message with whatever
 * extras did parse; only the intent factory can return null.
 */
package com.brinorix.android.push;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import java.net.URISyntaxException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage {
    private String title;
    private String content;
    /**
     * Never null, and getExtras returns this same object, so changes made by callers show up in
     * later reads and in toString.
     */
    private final JSONObject extras;

    private PushMessage() {
        extras = new JSONObject();
    }

    private PushMessage(String title, String content) {
        this.title = title;
        this.content = content;
        extras = new JSONObject();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void addExtra(String key, String value) {
        // Null keys or values are ignored; an existing key is overwritten.
        if (key == null || value == null) return;
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addExtra(String key, boolean value) {
        if (key == null) return;
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "PushMessage{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", extras=" + extras +
                '}';
    }

    static PushMessage getPushMessage(NotificationMessage message) {
        PushMessage msg = new PushMessage(message.notificationTitle, message.notificationContent);
        // Null or empty extras are skipped. Malformed JSON drops every extra; a failure on one key
        // drops only that key. For example, {"a":1,"b":true,"c":{"x":2}} gives a="1", b=true,
        // c="{\"x\":2}".
        if (message.notificationExtras != null && message.notificationExtras.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(message.notificationExtras);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        Object value = jsonObject.get(key);
                        if (value instanceof Boolean) {
                            msg.addExtra(key, (boolean) value);
                        } else {
                            msg.addExtra(key, value.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The deeplink is parsed as an intent URI, and its extras are added after the notification
        // extras, so a key present in both ends up with the deeplink's value.
        if (message.deeplink != null) {
            try {
                Intent intent = Intent.parseUri(message.deeplink, 0);
                Bundle bundle = intent.getExtras();
                if (bundle != null && bundle.keySet().size() > 0) {
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if (value instanceof Boolean) {
                            msg.addExtra(key, (boolean) value);
                        } else {
                            msg.addExtra(key, value.toString());
                        }
                    }
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return msg;
    }

    /**
     * Follows the same extras rules as the notification factory, with no deeplink step; the
     * message body becomes the content.
     */
    static PushMessage getPushMessage(CustomMessage customMessage) {
        PushMessage msg = new PushMessage(customMessage.title, customMessage.message);
        if (customMessage.extra != null && customMessage.extra.length() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(customMessage.extra);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        Object value = jsonObject.get(key);
                        if (value instanceof Boolean) {
                            msg.addExtra(key, (boolean) value);
                        } else {
                            msg.addExtra(key, value.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return msg;
    }

    static PushMessage getPushMessage(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    // Only the "JMessageExtra" key is parsed; the other bundle keys are passed
                    // over.
                    if (key.contentEquals("JMessageExtra")) {
                        try {
                            PushMessage pushMessage = new PushMessage();
                            JSONObject jsonObject = new JSONObject(bundle.getString(key));
                            // n_title and n_content are required: if either is missing getString
                            // throws, the exception is printed and the scan goes on, leading to
                            // null when no other key matches.
                            pushMessage.setTitle(jsonObject.getString("n_title"));
                            pushMessage.setContent(jsonObject.getString("n_content"));
                            // n_extras is optional and defaults to an empty object. Both a JSON
                            // string and a nested object work, because optString returns the
                            // object's text, which is then parsed.
                            JSONObject extras = new JSONObject(jsonObject.optString("n_extras", "{}"));
                            Iterator<String> iterator = extras.keys();
                            while (iterator.hasNext()) {
                                String extraKey = iterator.next();
                                try {
                                    Object extraValue = extras.get(extraKey);
                                    if (extraValue instanceof Boolean) {
                                        pushMessage.addExtra(extraKey, (boolean) extraValue);
                                    } else {
                                        pushMessage.addExtra(extraKey, extraValue.toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Returns on the first payload that parses, so later keys are not
                            // examined.
                            return pushMessage;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return null;
    }
}
