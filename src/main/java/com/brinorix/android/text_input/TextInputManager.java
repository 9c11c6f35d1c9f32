/*
 * Singleton hub for text input that fans incoming text out to registered listeners, newest first,
 * until one consumes it. It hands itself to a KeyEventProcessor placed first among KeyEventManager
 * listeners, and registers a TextInputReceiver for the "com.brinorix.android.textInput" action; it
 * can also send text out with that action to one fixed package. Its first init notifies
 * LifeCycleManager with the library name.
 */
package com.brinorix.android.text_input;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.brinorix.android.keyevent.KeyEventManager;
import com.brinorix.android.keyevent.KeyEventProcessor;
import com.brinorix.android.keyevent.TextInputListener;
import com.brinorix.android.life_cycle.LifeCycleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本输入管理器
 **/
public class TextInputManager extends InitializableObject implements TextInputListener {

    /**
     * Kept free of duplicates and in registration order; onTextInput walks it from the end.
     */
    private final List<TextInputListener> textInputListeners = new ArrayList<>();

    private static TextInputManager instance;

    private TextInputReceiver inputReceiver;

    private KeyEventProcessor keyEventListener;

    private TextInputManager() {
    }


    public static TextInputManager getInstance() {
        if (instance == null) {
            instance = new TextInputManager();
        }
        return instance;
    }

    /**
     * 添加输入文本监听事件回调
     */
    public void addTextInputListener(TextInputListener callback) {
        try {
            // 保持callback唯一性
            if (callback != null && !textInputListeners.contains(callback)) {
                textInputListeners.add(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除输入文本监听事件回调
     */
    public void removeTextInputListener(TextInputListener callback) {
        try {
            if (callback != null) {
                textInputListeners.remove(callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTextInput(String text, int keyCode) {
        boolean onTextInputEventHandleResult = false;

        // Null text returns false without calling any listener.
        if (text != null) {
            // small trick to avoid ConcurrentModificationException
            List<TextInputListener> copyListeners = new ArrayList<TextInputListener>(
                    textInputListeners);

            // Walks the copy from last to first, so the most recently added listener goes first
            // and the first true stops the loop: with A, B, C added in order, C returns false and
            // B true, A is never called and the result is true.
            for (int i = copyListeners.size() - 1; i >= 0; i--) {
                if (copyListeners.get(i) != null) {

                    // The result is whatever the last called listener returned, so false when none
                    // returns true or the list is empty.
                    onTextInputEventHandleResult =
                            copyListeners.get(i).onTextInput(text, keyCode);

                    if (onTextInputEventHandleResult) {
                        break;
                    }
                }
            }
        }

        return onTextInputEventHandleResult;
    }

    /**
     * 发出广播给系统输入法, 输入文字
     */
    public void sendTextInputBroadcast(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        try {
            Intent intent = new Intent("com.brinorix.android.textInput");
            intent.putExtra("inputtext", text);
            // Setting the package limits delivery to that one app; the text travels in the
            // "inputtext" extra.
            intent.setPackage("com.brinorix.android.shell");
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerBroadcastReceiver(Context context) {
        if (context == null) {
            return;
        }
        try {
            // One receiver object is reused, and each call registers it again with the given
            // context.
            if (inputReceiver == null) {
                inputReceiver = new TextInputReceiver();
            }
            IntentFilter filter = new IntentFilter();
            // 监听输入广播
            filter.addAction("com.brinorix.android.textInput");
            context.registerReceiver(inputReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterBroadcastReceiver(Context context) {
        if (context == null) {
            return;
        }
        try {
            if (inputReceiver != null) {
                // Unregistering a receiver not registered with this context throws
                // IllegalArgumentException, which the catch only prints.
                context.unregisterReceiver(inputReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disableKeyEventProcessor() {
        if (null != keyEventListener) {
            KeyEventManager.getInstance().removeKeyEventListener(keyEventListener);
        }
    }

    public void enableKeyEventProcessor() {
        if (null == keyEventListener) {
            // The processor is built once; each enable call adds it to KeyEventManager again
            // through addFirstIndexKeyEventListener.
            keyEventListener = new KeyEventProcessor(getInstance());
        }
        KeyEventManager.getInstance().addFirstIndexKeyEventListener(keyEventListener);
    }

    @Override
    protected void doInitialWork(Context context) {
        // Runs once per init cycle of InitializableObject, notifying LifeCycleManager under this
        // library's name.
        LifeCycleManager.getInstance().notify(getLibraryName());
    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    /**
     * The name used for the LifeCycleManager notification in doInitialWork.
     */
    public String getLibraryName() {
        return "TextInputManager";
    }
}
