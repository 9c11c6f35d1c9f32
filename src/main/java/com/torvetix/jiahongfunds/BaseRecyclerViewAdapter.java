/*
 * Generic RecyclerView adapter that wraps each data item in a BaseRecyclerViewModel carrying
 * selected and finish flags, and renders three row kinds: normal data rows built by reflection
 * from the subclass's binding and holder classes, a single empty placeholder row, and a trailing
 * finish-marker row. getItemCount and getItemViewType derive the row kinds from viewModelList
 * together with the showEmpty and isSet flags, so every change to that list must be matched by the
 * right notify calls. Clicks on normal rows go through selectPosition, which runs the
 * pre-selection check before moving the single selection and then reports the click. Each holder
 * gets positionChecker so it can ask whether it is first or last.
 */
package com.torvetix.jiahongfunds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<VM,
        VB extends ViewBinding,
        VH extends BaseRecyclerViewHolder<VM, VB>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One wrapper per row. A finish marker is also an entry here, but the empty placeholder is
     * not, so indexes here match adapter positions only while no placeholder is shown.
     */
    protected final List<BaseRecyclerViewModel<VM>> viewModelList = new ArrayList<>();

    /**
     * View type codes returned by getItemViewType and dispatched on in onCreateViewHolder and
     * onBindViewHolder; FINISH_VIEW (3) is declared near the end of the class.
     */
    private static final int NORMAL_VIEW = 1;
    private static final int EMPTY_VIEW = 2;

    public interface OnItemLongClickListener<VM, VH> {
        boolean onLongClickItem(int position, VM vm, VH vh);
    }

    public interface OnItemClickListener<VM> {
        void onClickItem(int position, VM vm);
    }

    /**
     * When false, clicks never change selection and getSelectedItem always returns null, even if
     * setSelected flagged a row.
     */
    protected boolean selectable = false;

    /**
     * Enables the single empty placeholder row, which is shown only after setItems has run (isSet)
     * and the list is empty.
     */
    protected boolean showEmpty = true;

    protected boolean showEmptyImage = false;
    protected boolean showEmptyMessage = true;

    /**
     * Stays false until the first setItems call, so an adapter that was never filled reports zero
     * rows instead of the placeholder.
     */
    private boolean isSet = false;

    /**
     * Both fields are filled by calling the abstract getters from field initializers, which run
     * during construction before any subclass field is assigned, so implementations should return
     * class literals only.
     */
    private final Class<VB> bindingClass = getBindingClass();
    private final Class<VH> viewHolderClass = getViewHolderClass();

    private OnItemClickListener<VM> onItemClickListener;
    private OnItemLongClickListener<VM, VH> onItemLongClickListener;

    protected int emptyViewImageResource = R.mipmap.list_empty;
    protected String emptyViewMessage = "暂无数据";

    /**
     * Clears every selection flag, then flags the row at index when it is in range; an
     * out-of-range index just clears all. It issues no notify calls and ignores selectable, so the
     * caller must refresh the list.
     */
    public void setSelected(int index) {
        for (BaseRecyclerViewModel<VM> viewModel : this.viewModelList) {
            viewModel.setSelected(false);
        }
        if (index >= 0 && viewModelList.size() > index) {
            viewModelList.get(index).setSelected(true);
        }
    }

    public interface PreSelectionCallback {
        void onCheck(boolean select);
    }

    public interface PreSelectionCheck<VM> {
        void preSelectionCheck(
                int position, VM vm, PreSelectionCallback callback);
    }

    /**
     * The default check approves every selection at once; a replacement may call the callback
     * later, or with false to veto the selection.
     */
    private PreSelectionCheck<VM> preSelectionCheck = (position, vm, callback) -> callback.onCheck(true);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the binding class with
        // attachToParent false, then the holder's public constructor that takes exactly that
        // binding class; getConstructor matches no other signature.
        if (viewType == NORMAL_VIEW) {
            try {
                Method inflate = bindingClass.getMethod(
                        "inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                VB binding = (VB) inflate.invoke(
                        null, LayoutInflater.from(parent.getContext()), parent, false);
                VH holder = viewHolderClass.getConstructor(bindingClass).newInstance(binding);
                holder.setPositionChecker(positionChecker);
                return holder;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (viewType == EMPTY_VIEW) {
            return EmptyViewHolder.createViewHolder(parent);
        } else if (viewType == FINISH_VIEW) {
            return FinishViewHolder.createViewHolder(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == NORMAL_VIEW) {
            BaseRecyclerViewHolder vhHolder = (BaseRecyclerViewHolder) holder;
            // The holder receives the adapter, the wrapper (which holds the selection state) and
            // the raw data item.
            vhHolder.bind(this, viewModelList.get(position), viewModelList.get(position).getData());
            vhHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens rather than taken from position,
                    // because inserts and removals made since binding can move the row;
                    // NO_POSITION means the row is being removed or is not laid out.
                    int pos = holder.getAbsoluteAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        selectPosition(pos);
                    }
                }
            });

            vhHolder.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns the listener's result so it can consume the long press; with no
                    // listener or a stale position it returns false and the press is not consumed.
                    if (onItemLongClickListener != null) {
                        int pos = holder.getAbsoluteAdapterPosition();
                        if (pos >= 0 && pos < getItemCount()) {
                            BaseRecyclerViewModel<VM> viewModel = viewModelList.get(pos);
                            return onItemLongClickListener.onLongClickItem(
                                    pos, viewModel.getData(), (VH) vhHolder);
                        }
                    }
                    return false;
                }
            });


        } else if (viewType == EMPTY_VIEW) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            // Image and text visibility follow showEmptyImage and showEmptyMessage at bind time,
            // so changes to them show on the next rebind.
            emptyViewHolder.bind(
                    emptyViewImageResource,
                    emptyViewMessage,
                    showEmptyImage,
                    showEmptyMessage);
        } else if (viewType == FINISH_VIEW) {
            FinishViewHolder finishViewHolder = (FinishViewHolder) holder;
            finishViewHolder.bind(finishMessage);
        }
    }

    /**
     * Trace: with row 1 selected and a click on row 3, an approving check clears and rebinds row
     * 1, then flags and rebinds row 3. A click on the row already selected changes nothing, so
     * selection cannot be toggled off here.
     */
    public void selectPosition(int adapterPos) {
        if (adapterPos >= 0 && adapterPos < getItemCount()) {
            BaseRecyclerViewModel viewModel = viewModelList.get(adapterPos);
            if (selectable) {
                // The previous selection is read now, before the check runs; if the callback
                // arrives later, it still clears this captured item.
                BaseRecyclerViewModel<VM> selectedItem = getSelectedItem();
                preSelectionCheck(adapterPos, (VM) viewModel.getData(), new PreSelectionCallback() {
                    @Override
                    public void onCheck(boolean select) {
                        if (select) {
                            if (selectedItem == null) {
                                viewModel.setSelected(true);
                                notifyItemChanged(adapterPos);
                            } else if (!selectedItem.equals(viewModel)) {
                                selectedItem.setSelected(false);
                                notifyItemChanged(viewModelList.indexOf(selectedItem));

                                viewModel.setSelected(true);
                                notifyItemChanged(adapterPos);
                            }
                        }
                    }
                });
            }
            // The click listener fires whether or not the check approves, and it can fire before a
            // deferred callback has run.
            if (onItemClickListener != null) {
                onItemClickListener.onClickItem(adapterPos, (VM) viewModel.getData());
            }
        }
    }

    private void preSelectionCheck(
            int pos, @Nullable VM vm, PreSelectionCallback callback) {
        preSelectionCheck.preSelectionCheck(pos, vm, callback);
    }

    public void setPreSelectionCheck(PreSelectionCheck<VM> preSelectionCheck) {
        this.preSelectionCheck = preSelectionCheck;
    }

    @Nullable
    public BaseRecyclerViewModel<VM> getSelectedItem() {
        // Returns the first flagged wrapper in list order, or null when none is flagged or
        // selectable is false.
        if (selectable) {
            for (BaseRecyclerViewModel<VM> viewModel : viewModelList) {
                if (viewModel.isSelected()) {
                    return viewModel;
                }
            }
        }
        return null;
    }

    public int getSelectedPosition() {
        BaseRecyclerViewModel<VM> vm = getSelectedItem();
        if (vm != null) {
            return viewModelList.indexOf(vm);
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Example: with showEmpty true and setItems called with an empty list there is 1 row, the
        // placeholder; before any setItems call there are 0 rows.
        if (showEmpty && isSet && viewModelList.size() == 0) {
            return 1;
        }
        return viewModelList.size();
    }

    /**
     * Builds a new list of the unwrapped data items, including the data of any finish-marker
     * entry.
     */
    public List<VM> getItems() {
        List<VM> vmList = new ArrayList<>();
        for (BaseRecyclerViewModel<VM> viewModel : viewModelList) {
            vmList.add(viewModel.getData());
        }
        return vmList;
    }

    public void updateItem(int index, VM vm) {
        // Indexes at or beyond the list size are ignored; only the changed row is rebound.
        if (viewModelList.size() > index) {
            viewModelList.get(index).setData(vm);
            notifyItemChanged(index);
        }
    }

    public VM getItem(int index) {
        if (viewModelList.size() > index) {
            return viewModelList.get(index).getData();
        }
        return null;
    }


    /**
     * Replaces everything, and a null list counts as empty. Setting isSet here is what lets the
     * placeholder appear; notifyDataSetChanged then rebinds all rows.
     */
    public void setItems(List<VM> vmList) {
        this.viewModelList.clear();
        if (vmList != null) {
            addAll(vmList);
        }
        isSet = true;
        notifyDataSetChanged();
    }

    /**
     * Trace: 5 items plus a finish marker (6 rows) and 3 new items: the marker is dropped and row
     * 5 reported removed, rows 5 to 7 are reported inserted, and row 4 is rebound because it is no
     * longer the last row. A null or empty list changes nothing.
     */
    public void appendItems(List<VM> vmList) {
        if (vmList != null && vmList.size() > 0) {
            if (showEmpty) {
                if (isSet && viewModelList.size() == 0) {
                    // The placeholder at row 0 is reported removed before the items arrive,
                    // because getItemCount stops counting it once the list is non-empty.
                    notifyItemRemoved(0);
                }
            }
            if (viewModelList.size() > 0) {
                if (viewModelList.get(viewModelList.size() - 1).isFinish()) {
                    viewModelList.remove(viewModelList.size() - 1);
                    notifyItemRemoved(viewModelList.size());
                }
            }
            int pos = viewModelList.size();
            addAll(vmList);
            notifyItemRangeInserted(pos, vmList.size());
            if (pos > 0) {
                notifyItemChanged(pos - 1);
            }
        }
    }

    /**
     * add, addAll and remove change only the list and issue no notify calls, so callers must
     * notify the RecyclerView themselves.
     */
    public void add(VM vm) {
        this.viewModelList.add(new BaseRecyclerViewModel<>(vm));
    }

    /**
     * setFinish(true) appends one finish marker unless the last row is one already; false adds
     * nothing.
     */
    public void setFinish(boolean finish) {
        if (!finish || (viewModelList.size() > 0 && viewModelList.get(viewModelList.size() - 1).isFinish())) {
            return;
        }
        // The marker wraps null data and getItemViewType renders it as FINISH_VIEW.
        BaseRecyclerViewModel<VM> finishModel = new BaseRecyclerViewModel<>(null);
        finishModel.setFinish(true);
        viewModelList.add(finishModel);
        notifyItemInserted(viewModelList.size() - 1);
    }

    public void addAll(List<VM> vmList) {
        for (VM vm : vmList) {
            this.viewModelList.add(new BaseRecyclerViewModel<>(vm));
        }
    }

    public void remove(int pos, int itemCount) {
        // Walks from the highest index down so that each removal does not shift entries still to
        // be removed; pos 2 with itemCount 3 removes indexes 4, 3 and 2.
        for (int i = pos + itemCount - 1; i >= pos; --i) {
            this.viewModelList.remove(i);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<VM> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<VM, VH> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check comes first because the list then has no entry for position 0. The
        // finish flag is tested at any position, not only the last.
        if (showEmpty && isSet && viewModelList.size() == 0) {
            return EMPTY_VIEW;
        }
        if (viewModelList.size() > 0 &&
                viewModelList.get(position).isFinish()) {
            return FINISH_VIEW;
        }
        return NORMAL_VIEW;
    }

    protected abstract Class<VB> getBindingClass();
    protected abstract Class<VH> getViewHolderClass();


    /**
     * Held strongly here because holders keep it only through a WeakReference. Last is judged
     * against getItemCount, so when a finish marker is present the final data row is not reported
     * as last.
     */
    private BaseRecyclerViewPositionChecker positionChecker = new BaseRecyclerViewPositionChecker() {
        @Override
        public boolean isLastOne(BaseRecyclerViewHolder vh) {
            return vh.getAbsoluteAdapterPosition() == getItemCount() - 1;
        }

        @Override
        public boolean isFirstOne(BaseRecyclerViewHolder vh) {
            return vh.getAbsoluteAdapterPosition() == 0;
        }
    };

    private static final int FINISH_VIEW = 3;

    /**
     * Text bound into the finish row; subclasses may replace it.
     */
    protected String finishMessage = "已经到底了";
}
