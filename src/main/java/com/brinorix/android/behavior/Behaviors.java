/*
 * Records user actions as Action entries through RoomBehaviorGateway and reads them back by time
 * range. Behaviors is a singleton created on the first getInstance call. Each insert method builds
 * its Action inside a task handed to Executors.tryBackground, stamps it with the current time and
 * passes it to the gateway's insertRecord. The view variant also captures the view's id, resource
 * entry name, on-screen position and size, and the size of its root view. getRecords calls the
 * gateway directly on the caller's thread, and the inherited init and destroy hooks do nothing
 * here.
 */
package com.brinorix.android.behavior;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brinorix.android.behavior.repository.RoomBehaviorGateway;
import com.brinorix.android.executor.singleton.Executors;

import java.util.List;

public class Behaviors extends InitializableObject {

    private static Behaviors instance;

    private Behaviors() {
    }

    public static Behaviors getInstance() {
        if (instance == null) {
            instance = new Behaviors();
        }
        return instance;
    }

    @Override
    protected void doInitialWork(Context context) {

    }

    @Override
    protected void doDestroyWork(Context context) {

    }

    public void insert(final String actionType, final String content) {
        Executors.getInstance().tryBackground(new Runnable() {
            @Override
            public void run() {
                Action action = Action.Builder.anAction()
                        .actionType(actionType)
                        .behaviorContent(content)
                        .actionTime(System.currentTimeMillis())
                        .build();
                RoomBehaviorGateway.getInstance().insertRecord(action);
            }
        });
    }

    public void insert(final View view, final String actionType, final String content) {
        Executors.getInstance().tryBackground(new Runnable() {
            @Override
            public void run() {
                // If the view's id has no resource entry name, the lookup throws or returns empty,
                // and then nothing is recorded at all; a view with no id is one such case.
                String viewName = null;
                try {
                    viewName = view.getContext().getResources().getResourceEntryName(view.getId());
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(viewName)) {
                    return;
                }
                // getLocationOnScreen fills index 0 with x and index 1 with y.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                Action action = Action.Builder.anAction().actionType(actionType)
                        .behaviorContent(content)
                        .viewId(view.getId())
                        .viewName(viewName)
                        .actionTime(System.currentTimeMillis())
                        .viewX(location[0])
                        .viewY(location[1])
                        .viewWidth(view.getWidth())
                        .viewHeight(view.getHeight())
                        .rootWidth(view.getRootView().getWidth())
                        .rootHeight(view.getRootView().getHeight())
                        .build();
                RoomBehaviorGateway.getInstance().insertRecord(action);
            }
        });

    }

    public List<Action> getRecords(long from, long to) {
        return RoomBehaviorGateway.getInstance().getPrintRecord(from, to);
    }
}
