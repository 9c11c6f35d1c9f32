// Stand-in for the JPush SDK's JPushInterface (no push server is reached): init gives this install a
// local registration id, and tags, alias, channel and badge are kept in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final Set<String> tags = new HashSet<>();
    private static String alias;
    private static String channel;
    private static int badgeNumber;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void setChannel(Context context, String channel) {
        JPushInterface.channel = channel;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }

    public static void clearAllNotifications(Context context) {
    }

    public static void clearNotificationById(Context context, int id) {
    }

    /**
     * Tags change at once here and no result is reported, unlike JPush, which sends each tag
     * operation to its server and reports the outcome for the sequence to a JPushMessageReceiver.
     */
    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> add) {
        tags.addAll(add);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> remove) {
        tags.removeAll(remove);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> set) {
        tags.clear();
        tags.addAll(set);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
