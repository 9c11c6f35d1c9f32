package com.brinorix.android.text_input;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Initializable object
 * 可初始化对象
 */
abstract class InitializableObject {

    private final AtomicBoolean alreadyInitialized = new AtomicBoolean(false);

    /**
     * initialize data
     * 初始化数据.
     */
    public void init(Context context) {
        synchronized (this) {
            if (alreadyInitialized.get()) {
                return;
            }

            // 先设置该值，防止doInitialWork 会再次进入 init 方法
            alreadyInitialized.set(true);
        }

        // 执行初始化工作
        doInitialWork(context);
    }

    /**
     * do real initial work
     * 执行初始化工作
     */
    protected abstract void doInitialWork(Context context);

    /**
     * clear data
     * 清理数据.
     */
    public void destroy(Context context) {
        synchronized (this) {
            if (!alreadyInitialized.get()) {
                return;
            }

            alreadyInitialized.set(false);
        }

        // 执行已经初始化的工作
        doDestroyWork(context);
    }

    /**
     * do real already initial work
     * 执行已经初始化的工作
     */
    protected abstract void doDestroyWork(Context context);
}
