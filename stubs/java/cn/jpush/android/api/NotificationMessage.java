// Stand-in for the JPush SDK's NotificationMessage: a notification and its extras (JSON text).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String deeplink;
}
