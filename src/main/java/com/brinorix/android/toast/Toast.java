/*
 * Shows text messages inside app-supplied FrameLayouts through two independent channels: a
 * centered main list and a bottom-centered second list. Each show call goes to Executors.tryUi,
 * which runs the matching OnUiThread method. That method finds a root view, either set directly or
 * fetched from the ToastRootViewProvider, and builds a RecyclerView and ToastAdapter on first use.
 * It then appends a ToastViewModel and schedules its removal after the model's duration. Every
 * caller shares the singleton's roots, lists, adapters, default duration and item cap.
 */
package com.brinorix.android.toast;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.executor.singleton.Executors;

public class Toast extends InitializableObject {


    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static final Toast ourInstance = new Toast();

    private FrameLayout rootView;

    private FrameLayout secondRootView;

    private RecyclerView toastRecyclerView;

    private RecyclerView secondToastRecyclerView;

    /**
     * Fallback used whenever a show call passes a duration of zero or less.
     */
    private long duration = 3000;

    private ToastAdapter toastAdapter;

    private ToastAdapter secondToastAdapter;

    /**
     * Copied into each adapter when it is built, so this value limits how many toasts one list
     * holds at once.
     */
    private int maxNumber = 1;

    private Gravity gravity = Gravity.Center;

    /**
     * Read only when an adapter is built, so changing it affects only lists created afterwards.
     */
    private ToastViewProvider toastViewProvider = new DefaultToastViewProvider();

    public static Toast getInstance() {
        return ourInstance;
    }

    private Toast(){
    }

    /**
     * 设置显示toast的rootView
     */
    public void setRootView(FrameLayout rootView){
        // A null argument is ignored, so this setter cannot clear the root. Setting a new root
        // after the list exists does not move the list; showOnUiThread keeps appending to the one
        // already added.
        if(rootView != null){
            this.rootView = rootView;
        }
    }


    /**
     * 设置显示第二个toast的rootView
     */
    public void setSecondRootView(FrameLayout rootView){
        if(rootView != null){
            this.secondRootView = rootView;
        }
    }

    public void setToastViewProvider(ToastViewProvider toastViewProvider){
        this.toastViewProvider = toastViewProvider;
    }


    /**
     * 显示toast
     */
    public void show(final String toast){
        // Reads the field at call time, so a later setDuration does not change toasts already
        // requested.
        show(toast, duration);
    }

    public void show(final String toast, DURATION duration){
        show(toast, duration.getDuration());
    }


    /**
     * @param duration 显示时间，小于等于0表示使用默认duration
     */
    public void show(final String toast, final long duration){
        // All view creation and adapter changes happen in showOnUiThread.
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                showOnUiThread(toast, duration);
            }
        });
    }

    private void showOnUiThread(String toast, long duration){
        // If the root belongs to a destroyed Activity, the adapter is detached and both references
        // are dropped, so the steps below fetch a fresh root from the provider and build a new
        // list.
        if(rootView != null && rootView.getContext() instanceof Activity
                && ((Activity) rootView.getContext()).isDestroyed()){
            if(toastRecyclerView != null){
                toastRecyclerView.setAdapter(null);
            }
            rootView = null;
            toastRecyclerView = null;
        }
        // The provider is consulted only while no root is held.
        if(rootView == null && rootViewProvider != null){
            rootView = rootViewProvider.getRootView();
        }

        // List and adapter are built once per root view and reused for every later toast.
        if(rootView != null && toastRecyclerView == null){
            toastRecyclerView = new RecyclerView(rootView.getContext());
            toastRecyclerView.bringToFront();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Centered in the root, with a bottom margin taken from the toast_item_margin
            // dimension.
            layoutParams.gravity = android.view.Gravity.CENTER;
            layoutParams.bottomMargin = rootView.getContext().getResources().getDimensionPixelSize(R.dimen.toast_item_margin);
            toastRecyclerView.setLayoutParams(layoutParams);
            toastRecyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
            rootView.addView(toastRecyclerView);

            toastAdapter = new ToastAdapter();
            toastAdapter.setToastViewProvider(this.toastViewProvider);

            toastAdapter.setMaxItem(maxNumber);
            // Tapping a toast removes it at once; the timed removal then finds no match and does
            // nothing.
            toastAdapter.setListener(new OnToastClickListener() {
                @Override
                public void onClickToast(int which, ToastViewModel deleteItem) {
                    toastAdapter.removeItem(deleteItem);
                }
            });
            toastRecyclerView.setAdapter(toastAdapter);
        }
        // Both stay null when neither setRootView nor the provider supplied a root, and the toast
        // is then dropped silently.
        if(toastRecyclerView != null && toastAdapter != null){
            // For example, a duration of 0 or -5 becomes the default (3000 unless changed), and
            // 1500 stays 1500.
            long actualDuration = duration > 0 ? duration : this.duration;
            final ToastViewModel viewModel = new ToastViewModel(toast, actualDuration);
            toastAdapter.appendItem(viewModel);
            // The delayed task reads toastAdapter when it fires, and removeItem matches by id, so
            // a model already evicted or tapped away is simply not found.
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    toastAdapter.removeItem(viewModel);
                }
            },viewModel.getDuration());

        }
    }

    @Deprecated
    public void show(String toast, Object config){
        show(toast, duration);
    }

    @Deprecated
    public void show(String toast, DURATION duration, Object config){
        show(toast, duration.getDuration());
    }

    @Deprecated
    public void show(String toast, long duration, Object config){
        show(toast, duration);
    }


    /**
     * 显示第二个toast，在屏幕底部
     */
    public void showSecond(final String toast){
        showSecond(toast, duration);
    }

    /**
     * Same handoff as show, but into the bottom-anchored second channel.
     */
    public void showSecond(final String toast, final long duration){
        Executors.getInstance().tryUi(new Runnable() {
            @Override
            public void run() {
                showSecondOnUiThread(toast, duration);
            }
        });
    }

    private void showSecondOnUiThread(String toast, long duration){

        // Second channel's root comes from setSecondRootView or, once, from the provider's
        // getSecondRootView.
        if(secondRootView == null && rootViewProvider != null){
            secondRootView = rootViewProvider.getSecondRootView();
        }

        if(secondRootView != null && secondToastRecyclerView == null){
            secondToastRecyclerView = new RecyclerView(secondRootView.getContext());
            secondToastRecyclerView.bringToFront();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Horizontally centered and pinned to the bottom of its root, with the same item
            // margin.
            layoutParams.gravity = android.view.Gravity.CENTER_HORIZONTAL | android.view.Gravity.BOTTOM;
            layoutParams.bottomMargin = secondRootView.getContext().getResources().getDimensionPixelSize(R.dimen.toast_item_margin);
            secondToastRecyclerView.setLayoutParams(layoutParams);
            secondToastRecyclerView.setLayoutManager(new LinearLayoutManager(secondRootView.getContext()));
            secondRootView.addView(secondToastRecyclerView);

            secondToastAdapter = new ToastAdapter();
            secondToastAdapter.setToastViewProvider(this.toastViewProvider);

            secondToastAdapter.setMaxItem(maxNumber);
            secondToastAdapter.setListener(new OnToastClickListener() {
                @Override
                public void onClickToast(int which, ToastViewModel deleteItem) {
                    secondToastAdapter.removeItem(deleteItem);
                }
            });
            secondToastRecyclerView.setAdapter(secondToastAdapter);
        }
        if(secondToastRecyclerView != null && secondToastAdapter != null){
            // Same fallback rule as the main channel: a non-positive duration uses the default.
            long actualDuration = duration > 0 ? duration : this.duration;
            final ToastViewModel viewModel = new ToastViewModel(toast, actualDuration);
            secondToastAdapter.appendItem(viewModel);
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    secondToastAdapter.removeItem(viewModel);
                }
            },viewModel.getDuration());
        }
    }


    public void setDuration(DURATION duration){
        setDuration(duration.getDuration());
    }

    /**
     * Values of zero or less are ignored, so the fallback duration stays positive.
     */
    public void setDuration(long duration){
        if(duration > 0){
            this.duration = duration;
        }
    }

    public void setGravity(Gravity gravity){
        this.gravity = gravity;
    }

    public Gravity getGravity(){
        return gravity;
    }

    /**
     * 一次数量，默认是1
     */
    public void setMaxNumber(int number){
        // The live main adapter trims only on its next append, so lowering the cap leaves extra
        // toasts on screen until then.
        if(toastAdapter != null){
            toastAdapter.setMaxItem(number);
        }
        this.maxNumber = number;
    }

    /**
     * Asked for a root only when the matching root field is null.
     */
    private ToastRootViewProvider rootViewProvider;

    @Override
    protected void doInitialWork(Context context) {

    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    public void setRootViewProvider(ToastRootViewProvider rootViewProvider){
        this.rootViewProvider = rootViewProvider;
    }

}
