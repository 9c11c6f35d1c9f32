/*
 * Shows the strings in datas as numbered rows in a RecyclerView, with an optional head item before
 * them and a foot item after them. getItemCount and getItemViewType decide which positions are
 * head, entries or foot, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * maps each position back to an index in datas. Every touch on an item is consumed and passed
 * unchanged to the ItemClickListener, as an entry index, onLast or onNext. setTextSize stores one
 * pixel size for all item kinds and rebinds them.
 */
package com.brinorix.android.keyboard_view.keyboard_parent;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinorix.android.keyboard_view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字适配器
 */
public class CharactersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled from outside; changing it does not notify the RecyclerView by itself.
     */
    public List<String> datas = new ArrayList<>();
    /**
     * Text size in pixels for every item kind; 0 keeps the size set by the layouts.
     */
    private int textSize;
    private ItemClickListener itemClickListener;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int NORMAL = 10001;
    private int HEAD = 10002;
    private int FOOT = 10003;

    //是否展示上一个下一个
    private boolean showHeadFoot = false;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public CharactersAdapter() {
    }

    public CharactersAdapter(boolean showHeadFoot) {
        this.showHeadFoot = showHeadFoot;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_view_character_item, parent, false);
            return new ViewHolderNormal(view);
        } else if (viewType == HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_view_head, parent, false);
            return new ViewHolderHead(view);
        } else if (viewType == FOOT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_view_foot, parent, false);
            return new ViewHolderFoot(view);
        } else {
            // An unknown view type falls back to the entry layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.keyboard_view_character_item, parent, false);
            return new ViewHolderNormal(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderNormal) {
            ViewHolderNormal viewHolder = ((ViewHolderNormal) holder);
            if (viewHolder.value != null) {
                // With the head shown, position 0 is the head, so position 1 shows "1." plus
                // datas[0]; without it, position 0 shows "1." plus datas[0].
                viewHolder.value.setText((showHeadFoot ? position : (position + 1)) + "." + datas.get(showHeadFoot ? (position - 1) : position));
                if (textSize != 0) {
                    viewHolder.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
            }
            // Returning true consumes every touch, so the listener gets each down, move and up
            // event, with the same data index the label uses; position is captured when the row is
            // bound.
            viewHolder.value.setOnTouchListener((v, event) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(showHeadFoot ? (position - 1) : position, event);
                }
                return true;
            });
        } else if (holder instanceof ViewHolderHead) {
            ViewHolderHead viewHolder = ((ViewHolderHead) holder);
            if (textSize != 0) {
                viewHolder.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            viewHolder.value.setOnTouchListener((v, event) -> {
                if (itemClickListener != null) {
                    itemClickListener.onLast(event);
                }
                return true;
            });
        } else if (holder instanceof ViewHolderFoot) {
            ViewHolderFoot viewHolder = ((ViewHolderFoot) holder);
            if (textSize != 0) {
                viewHolder.value.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            viewHolder.value.setOnTouchListener((v, event) -> {
                if (itemClickListener != null) {
                    itemClickListener.onNext(event);
                }
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        // With head and foot enabled, an empty list shows nothing, fewer than 9 entries add only
        // the head, and 9 or more add both; for example 5 entries give 6 items, and 9 give 11 with
        // the foot at position 10.
        int size = 0;
        if (showHeadFoot) {
            if (datas.size() == 0) {
                size = 0;
            } else if (datas.size() < 9) {
                size = datas.size() + 1;
            } else {
                size = datas.size() + 2;
            }
        } else {
            size = datas.size();
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Position datas.size() + 1 is the foot, which getItemCount only reaches when datas has 9
        // or more entries.
        if (showHeadFoot) {
            if (position == 0) {
                return HEAD;
            } else if (position == datas.size() + 1) {
                return FOOT;
            } else {
                return NORMAL;
            }
        } else {
            return NORMAL;
        }
    }

    /**
     * All three holders look up the same id, R.id.value, each in its own layout.
     */
    class ViewHolderNormal extends RecyclerView.ViewHolder {

        TextView value;

        public ViewHolderNormal(View view) {
            super(view);
            value = view.findViewById(R.id.value);
        }
    }

    class ViewHolderHead extends RecyclerView.ViewHolder {

        TextView value;

        public ViewHolderHead(View view) {
            super(view);
            value = view.findViewById(R.id.value);
        }
    }

    class ViewHolderFoot extends RecyclerView.ViewHolder {

        TextView value;

        public ViewHolderFoot(View view) {
            super(view);
            value = view.findViewById(R.id.value);
        }
    }

    /**
     * notifyDataSetChanged rebinds the shown items so the new size reaches them.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    /**
     * Each callback gets the raw MotionEvent, so the receiver decides which actions count as a
     * click; index is a position in datas.
     */
    public interface ItemClickListener {

        /**
         * index 索引
         */
        void onItemClickListener(int index, MotionEvent event);


        /**
         * 上一页
         */
        void onLast(MotionEvent event);

        /**
         * 下一页
         */
        void onNext(MotionEvent event);
    }

}
