/*
 * Wraps JPush tag and alias requests behind a lazily created singleton, and turns the asynchronous
 * results into log lines and calls on an optional TagAliasCallback. Tag requests go straight to
 * JPushInterface from the calling thread. Alias requests store the alias in a field and post a
 * message to a main-looper Handler that makes the JPush call. Every request takes the next value
 * of one shared static sequence counter. The on...Result methods take the JPushMessage results;
 * nothing in this class calls them.
 */
package com.brinorix.android.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class TagAliasHelper extends InitializableObject {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_DELETE_ALIAS = 1002;
    /**
     * Shared by every instance and request. Each JPush call uses the current value and then
     * increments it, so the first request sends 1 and the next sends 2. Results only echo it back
     * through getSequence for logging.
     */
    private static int sequence = 1;
    private static TagAliasHelper instance;
    private TagAliasCallback callback;
    /**
     * The last alias requested, or null after deleteAlias. The handler and the retry path read
     * this field when they run, not the value at posting time.
     */
    private String alias;

    private TagAliasHelper() {
    }

    /**
     * Creates the instance on the first call, checking again under the class lock so concurrent
     * first callers share one instance.
     */
    static TagAliasHelper getInstance() {
        if (instance == null)
            synchronized (TagAliasHelper.class) {
                if (instance == null)
                    instance = new TagAliasHelper();
            }
        return instance;
    }

    /**
     * Assigned only in doInitialWork. setAlias, deleteAlias and the alias retry dereference it, so
     * initialization must have run first.
     */
    private Handler handler;

    public void setCallback(TagAliasCallback callback) {
        this.callback = callback;
    }

    public void clearTags(Context context) {
        JPushInterface.cleanTags(context, sequence++);
    }

    /**
     * The list is copied into a HashSet, so duplicates collapse: ["a","a","b"] sends {"a","b"}. A
     * null list sends nothing and uses no sequence number.
     */
    public void deleteTags(Context context, List<String> tags) {
        if (tags != null) {
            Set<String> set = new HashSet<>();
            set.addAll(tags);
            JPushInterface.deleteTags(context, sequence++, set);
        }
    }

    public void deleteTag(Context context, String tag) {
        if (tag != null) {
            Set<String> set = new HashSet<>();
            set.add(tag);
            JPushInterface.deleteTags(context, sequence++, set);
        }
    }

    public void addTags(Context context, List<String> tags) {
        if (tags != null) {
            Set<String> set = new HashSet<>();
            set.addAll(tags);
            JPushInterface.addTags(context, sequence++, set);
        }
    }

    public void addTag(Context context, String tag) {
        if (tag != null) {
            Set<String> set = new HashSet<>();
            set.add(tag);
            JPushInterface.addTags(context, sequence++, set);
        }
    }

    /**
     * Uses the same copy-and-guard pattern as addTags and deleteTags, but calls setTags.
     */
    public void setTags(Context context, List<String> tags) {
        if (tags != null) {
            Set<String> set = new HashSet<>();
            set.addAll(tags);
            JPushInterface.setTags(context, sequence++, set);
        }
    }

    public void setTag(Context context, String tag) {
        if (tag != null) {
            Set<String> set = new HashSet<>();
            set.add(tag);
            JPushInterface.setTags(context, sequence++, set);
        }
    }

    /**
     * The field is stored before posting because the handler reads the field, not the message
     * object, when it runs.
     */
    public void setAlias(Context context, String alias) {
        this.alias = alias;
        handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    public void deleteAlias(Context context) {
        alias = null;
        handler.sendMessage(handler.obtainMessage(MSG_DELETE_ALIAS));
    }

    /**
     * The callback gets every tag result, with success meaning error code 0. Code 6018 only
     * changes the log text.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        final int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());
        Log.i(TAG, "tags size:" + jPushMessage.getTags().size());
        int errorCode = jPushMessage.getErrorCode();
        if (callback != null) {
            callback.onTagResult(errorCode == 0, errorCode);
        }
        if (errorCode == 0)
            Log.i(TAG, "action - modify tag Success,sequence:" + sequence);
        else {
            String logs = "";
            if (errorCode == 6018) {
                logs = "Failed to modify tags, tags is exceed limit need to clean";
            } else {
                logs = "Failed to modify tags";
            }
            Log.e(TAG, logs + ", errorCode:" + errorCode);
        }
    }

    /**
     * Only logs the check result; the callback is not informed.
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence()
                + ",checktag:" + jPushMessage.getCheckTag());
        int errorCode = jPushMessage.getErrorCode();
        if (errorCode == 0) {
            Log.i(TAG, "modify tag " + jPushMessage.getCheckTag() + " bind state success,state:" + jPushMessage.getTagCheckStateResult());
        } else {
            Log.e(TAG, "Failed to modify tags, errorCode:" + jPushMessage.getErrorCode());
        }
    }

    /**
     * On success the callback gets true. Codes 6002 and 6014 retry when an alias is stored and
     * skip the callback. Any other failure code goes to the callback as false.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        final int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
        int errorCode = jPushMessage.getErrorCode();
        if (errorCode == 0) {
            Log.i(TAG, "action - modify alias Success,sequence:" + sequence);
            if (callback != null) {
                callback.onAliasResult(true, errorCode);
            }
        } else {
            Log.e(TAG, "Failed to modify alias, errorCode:" + errorCode);
            // 对 6002 / 6014 错误码, 3 秒后重新设置别名
            if (errorCode == 6002 || errorCode == 6014) {
                if (!TextUtils.isEmpty(alias)) {
                    // 1000 * 3 is 3000 ms. An empty or null alias with these codes means no retry
                    // and no callback.
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 3);
                }
            } else {
                if (callback != null) {
                    callback.onAliasResult(errorCode == 0, errorCode);
                }
            }
        }
    }

    /**
     * Only logs; no callback is made for mobile number results.
     */
    public void onMobileNumberOperatorResult(Context context,JPushMessage jPushMessage){
        final int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + jPushMessage.getMobileNumber());
        int errorCode = jPushMessage.getErrorCode();
        if (errorCode == 0) {
            Log.i(TAG, "action - set mobile number Success,sequence:" + sequence);
        } else {
            Log.e(TAG, "Failed to set mobile number, errorCode:" + errorCode);
        }
    }

    @Override
    protected void doInitialWork(Context context) {
        // Binding the handler to the main looper runs every alias set and delete on the main
        // thread, one at a time, in posting order.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_SET_ALIAS:
                        Log.d(TAG, "Set alias in handler.");
                        // Sends the alias field as it is now, so a deleteAlias made before this
                        // message runs results in a null alias here.
                        JPushInterface.setAlias(context, sequence++, alias);
                        break;
                    case MSG_DELETE_ALIAS:
                        Log.d(TAG, "Delete alias in handler.");
                        JPushInterface.deleteAlias(context, sequence++);
                        break;
                    default:
                        Log.i(TAG, "Unhandled msg - " + msg.what);
                        break;
                }
            }
        };
    }

    /**
     * Nothing is released; the handler stays assigned after destroy.
     */
    @Override
    protected void doDestroyWork(Context context) {
    }
}
