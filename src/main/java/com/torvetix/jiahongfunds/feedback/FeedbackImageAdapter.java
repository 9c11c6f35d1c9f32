/*
 * Shows the feedback pictures in a grid and routes each row's delete and add clicks to one
 * listener that the owner can set. Rows are kept so that the add placeholder (an item with a null
 * bitmap) stays last. insertItem puts new pictures in front of it, and delete refuses its index.
 * Inserts and removals call the matching notifyItem method so the grid animates only the changed
 * row.
 */
package com.torvetix.jiahongfunds.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseRecyclerViewModel;
import com.torvetix.jiahongfunds.databinding.ActivityFeedbackImageLocalBinding;

public class FeedbackImageAdapter extends BaseRecyclerViewAdapter<FeedbackImage, ActivityFeedbackImageLocalBinding, FeedbackImageViewHolder> {

    /**
     * The delete callback carries the clicked row's current adapter position. The add callback
     * carries nothing, because only the placeholder row shows the add view.
     */
    public interface OnImageClickListener{

        void onClickDelete(int absoluteAdapterPosition);

        void onClickAdd();
    }

    @Override
    protected Class<FeedbackImageViewHolder> getViewHolderClass() {
        return FeedbackImageViewHolder.class;
    }

    @Override
    protected Class<ActivityFeedbackImageLocalBinding> getBindingClass() {
        return ActivityFeedbackImageLocalBinding.class;
    }

    /**
     * This may be null. Every forwarded call checks it first, so clicks before
     * setOnImageClickListener are dropped rather than throwing.
     */
    private OnImageClickListener onImageClickListener;

    /**
     * After the base binding, each bind gives the holder a new forwarding listener. The wrapper
     * reads onImageClickListener when the click happens, not at bind time, so a listener set after
     * rows were bound still receives their clicks.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof FeedbackImageViewHolder) {
            ((FeedbackImageViewHolder) holder).bind(new OnImageClickListener() {

                @Override
                public void onClickDelete(int absoluteAdapterPosition) {
                    if (onImageClickListener != null) {
                        onImageClickListener.onClickDelete(absoluteAdapterPosition);
                    }
                }

                @Override
                public void onClickAdd() {
                    if (onImageClickListener != null) {
                        onImageClickListener.onClickAdd();
                    }
                }
            });
        }
    }

    /**
     * The item goes in at index 0, so the newest picture comes first and the placeholder stays at
     * the end. For example, [add] becomes [new, add], and then [newer, new, add].
     */
    public void insertItem(FeedbackImage image) {
        viewModelList.add(0, new BaseRecyclerViewModel<FeedbackImage>(image));
        notifyItemInserted(0);
    }

    /**
     * Only indexes 0 to size-2 are removed, so the last item (the add placeholder) and
     * out-of-range positions such as NO_POSITION (-1) are ignored. With three items, positions 0
     * and 1 can be deleted and position 2 cannot.
     */
    public void delete(int position) {
        if (position >= 0 && position < viewModelList.size() - 1) {
            viewModelList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }
}
