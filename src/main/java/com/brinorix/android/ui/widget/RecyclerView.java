/*
 * Records each finished scroll as an action sent to RoomBehaviorGateway. onScrollChanged sums the
 * reported offsets into currentPosition along the axis taken from the layout manager.
 * onScrollStateChanged resets the counters when a drag or fling starts from idle, and on the
 * return to idle turns them into a distance and calls insert. onKeyDown clicks the focused
 * descendant for Enter-type keys, once per press.
 */
package com.brinorix.android.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinorix.android.behavior.Action;
import com.brinorix.android.behavior.repository.RoomBehaviorGateway;

import java.util.Date;

/**
 * Class: RecyclerView
 * Description: 列表组件（列表滚动行为内容获取）
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * Content sent with each scroll record, from the behavior scroll_content attribute or
     * setScrollContent, otherwise null.
     */
    private String scrollContent;
    /**
     * Sum of the old offsets seen since movement began; originPosition is only ever set to 0, so
     * the recorded distance is this sum negated.
     */
    private int currentPosition;
    private int originPosition;
    private int currentState;
    // 默认为竖直方向滑动
    private int orientation = LinearLayoutManager.VERTICAL;

    public RecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, com.brinorix.android.behavior.R.styleable.behavior);
            if (ta != null) {
                scrollContent = ta.getString(com.brinorix.android.behavior.R.styleable.behavior_scroll_content);
                ta.recycle();
            }
        }
    }

    /**
     * Method: setScrollContent
     * Description: set scroll event's content.
     * @param content scroll event's content.
     */
    public void setScrollContent(String content) {
        scrollContent = content;
    }

    /***
     * @param layout: RecyclerView设置布局管理器时可获取布局方向
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Any other kind of layout manager leaves the previous orientation, vertical by default.
        if (layout instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) getLayoutManager()).getOrientation();
        } else if (layout instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) getLayoutManager()).getOrientation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Adds the old offset on the active axis; calls with oldt 0, 10 and 30 leave
        // currentPosition at 40.
        switch (orientation) {
            case HORIZONTAL:
                currentPosition += oldl;
                break;
            case VERTICAL:
                currentPosition += oldt;
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case SCROLL_STATE_IDLE:
                // Only the first idle after movement records: currentPosition 40 gives
                // scrollDistance 0 - 40 = -40, and both counters are zeroed before insert runs.
                if (currentState != SCROLL_STATE_IDLE) {
                    currentState = SCROLL_STATE_IDLE;
                    int scrollDistance = originPosition - currentPosition;
                    originPosition = 0;
                    currentPosition = 0;
                    // A scroll whose offsets sum to zero records nothing.
                    if (scrollDistance != 0) {
                        insert(scrollContent, scrollDistance);
                    }
                }
                break;
            case SCROLL_STATE_DRAGGING:
            case SCROLL_STATE_SETTLING:
                // The counters are reset only when movement starts from idle, so a drag that turns
                // into settling adds up into a single record.
                if (currentState == SCROLL_STATE_IDLE) {
                    originPosition = 0;
                    currentPosition = 0;
                }
                currentState = state;
                break;
            default:
                break;
        }
    }

    /**
     * Method: insert
     * Description: 插入滑动行为至行为队列
     * @param actionContent 行为内容
     * @param distance 滑动距离
     */
    private void insert(String actionContent, int distance) {
        String viewName;
        try {
            // A view without an id, or with an id that has no resource name, throws here and gets
            // an empty name.
            viewName = getContext().getResources().getResourceEntryName(getId());
        } catch (Resources.NotFoundException e) {
            viewName = "";
        }
        int[] location = new int[2];
        // The record also holds the on-screen position, the view and root view sizes, the distance
        // and the current time in milliseconds.
        getLocationOnScreen(location);
        Action action = Action.Builder.anAction()
                .actionType("滑动")
                .behaviorContent(actionContent)
                .viewId(getId())
                .viewName(viewName)
                .actionTime((new Date()).getTime())
                .viewX(location[0])
                .viewY(location[1])
                .viewWidth(getWidth())
                .viewHeight(getHeight())
                .rootWidth(getRootView().getWidth())
                .rootHeight(getRootView().getHeight())
                .scrollDistance(distance)
                .build();
        RoomBehaviorGateway.getInstance().insertRecord(action);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // Key code 160, Enter and D-pad center click the focused view found by findFocus, once
            // per press; with nothing focused the key goes to the default handling.
            if ((event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                    (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)) {
                if (findFocus() != null) {
                    findFocus().performClick();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
