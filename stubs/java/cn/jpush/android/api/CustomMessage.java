// Stand-in for the JPush SDK's CustomMessage: a pass-through (custom) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
