/*
 * Base holder for rows of BaseRecyclerViewAdapter, built from a view binding whose root becomes
 * the item view. Subclasses fill their views in bind, while the adapter installs click and
 * long-click listeners on the item view and sets the position checker that isFirstOne and
 * isLastOne delegate to.
 */
package com.torvetix.jiahongfunds;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;

public abstract class BaseRecyclerViewHolder<VM, VB extends ViewBinding>
        extends RecyclerView.ViewHolder {

    /**
     * The adapter creates holders by reflection through a public constructor taking exactly the
     * binding class, so subclasses must expose one.
     */
    public BaseRecyclerViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    protected VB binding;

    public abstract void bind(
            BaseRecyclerViewAdapter<VM, VB, ? extends BaseRecyclerViewHolder<VM, VB>> adapter, BaseRecyclerViewModel<VM> baseViewModel, VM model);

    public void setOnClickListener(View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
    }

    /**
     * Returns false when no checker was set or the weakly held checker has been collected;
     * isFirstOne behaves the same way.
     */
    public boolean isLastOne() {
        BaseRecyclerViewPositionChecker checker = getPositionChecker();
        if (checker != null) {
            return checker.isLastOne(this);
        }
        return false;
    }

    public boolean isFirstOne() {
        BaseRecyclerViewPositionChecker checker = getPositionChecker();
        if (checker != null) {
            return checker.isFirstOne(this);
        }
        return false;
    }

    /**
     * Weak, so the holder alone does not keep the checker alive.
     */
    private WeakReference<BaseRecyclerViewPositionChecker> positionChecker;

    @Nullable
    private BaseRecyclerViewPositionChecker getPositionChecker() {
        if (positionChecker != null) {
            return positionChecker.get();
        }
        return null;
    }

    public void setPositionChecker(BaseRecyclerViewPositionChecker checker) {
        this.positionChecker = new WeakReference<>(checker);
    }

    /**
     * Also marks the item view long-clickable so that long presses reach the listener.
     */
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        itemView.setLongClickable(true);
        itemView.setOnLongClickListener(listener);
    }
}
