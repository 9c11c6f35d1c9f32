/*
 * Singleton home screen that pairs a tab bar with a child container. MainPieceTabAdapter supplies
 * the tabs, and choosing a tab adds its page to the sub box bound to fragment_container_view. A
 * tab flagged as needing login first goes through a login check that can veto the selection.
 * onShown refills an emptied container, and back presses not used further down send the user to
 * the device home screen.
 */
package com.torvetix.jiahongfunds;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.User.CheckStatusGateway;
import com.torvetix.jiahongfunds.databinding.ActivityHomeBinding;
import com.brinorix.android.block.gui.GuiSubBoxDelegate;
import com.brinorix.android.block.gui.ViewPiece;

public class MainPiece extends BaseViewPiece<ActivityHomeBinding> {
    private static MainPiece instance;
    private final GuiSubBoxDelegate subBoxDelegate = new GuiSubBoxDelegate(R.id.fragment_container_view);
    private final MainPieceTabAdapter tabAdapter;

    private MainPiece() {
        // Registers the child container under the key "sub"; subBoxDelegate is the handle through
        // which every page below is added.
        addSubBox("sub", subBoxDelegate);

        tabAdapter = new MainPieceTabAdapter();
        // For a login tab, selection waits on the check: the callback gets true only when the
        // check succeeds and its result reports success, and only then is the tab's page added
        // here. Tabs without the flag are approved at once.
        tabAdapter.setPreSelectionCheck(new BaseRecyclerViewAdapter.PreSelectionCheck<MainPieceTab>() {
            @Override
            public void preSelectionCheck(int position, MainPieceTab data, BaseRecyclerViewAdapter.PreSelectionCallback callback) {
                if (data.isNeedLogin()) {
                    CheckStatusGateway.getInstance().checkLogin(true, new CheckStatusGateway.Callback() {
                        @Override
                        public void onSuccess(CheckStatusGateway.Result result) {
                            if (result.isSuccess()) {
                                callback.onCheck(true);
                                subBoxDelegate.add(data.getViewPiece());
                            } else {
                                callback.onCheck(false);
                            }
                        }

                        @Override
                        public void onFail(CheckStatusGateway.Result result) {
                            callback.onCheck(false);
                        }
                    });
                } else {
                    callback.onCheck(true);
                }
            }
        });
        // Only tabs without the login flag add their page on click; login tabs add theirs from the
        // check above, so a page is not added twice.
        tabAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MainPieceTab>() {
            @Override
            public void onClickItem(int position, MainPieceTab viewModel) {
                if (!viewModel.isNeedLogin()) {
                    subBoxDelegate.add(viewModel.getViewPiece());
                }
            }
        });
        // Starts on the first tab and adds its page before any view exists, so the container has
        // content on first display.
        tabAdapter.setSelected(0);
        subBoxDelegate.add(tabAdapter.getItem(0).getViewPiece());
    }

    /**
     * The class lock keeps two threads from each building an instance.
     */
    public static MainPiece getInstance() {
        synchronized (MainPiece.class) {
            if (instance == null) {
                instance = new MainPiece();
            }
        }
        return instance;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to five recycled views of view type 1 in the pool given to the tab bar.
        viewPool.setMaxRecycledViews(1, 5);
        binding.tabLayout.setRecycledViewPool(viewPool);
        binding.tabLayout.setAdapter(tabAdapter);
        // Span count equals the tab count, so each tab gets one column of a single row; with four
        // tabs that is four equal columns.
        binding.tabLayout.setLayoutManager(new GridLayoutManager(getContext(), tabAdapter.getItemCount()));
        // 取消RecyclerView的item动画
        RecyclerView.ItemAnimator animator = binding.tabLayout.getItemAnimator();
        if (animator != null) {
            animator.setRemoveDuration(0);
            animator.setMoveDuration(0);
            animator.setChangeDuration(0);
            animator.setAddDuration(0);
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // 子容器为空时重新添加当前选中的页面
        if (subBoxDelegate.getBox() != null && subBoxDelegate.getBox().getPieces().size() == 0) {
            int position = tabAdapter.getSelectedPosition();
            if (position >= 0 && position < tabAdapter.getItemCount()) {
                ViewPiece viewPiece = tabAdapter.getItem(position).getViewPiece();
                if (viewPiece != null) {
                    subBoxDelegate.add(viewPiece);
                }
            }
        }
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    @Override
    protected Class<ActivityHomeBinding> getBindingClass() {
        return ActivityHomeBinding.class;
    }

    @Override
    public boolean consumeBack() {
        // Returns true in every case: if the base handling did not use the back press, the app
        // goes to the home screen instead.
        if (!super.consumeBack()) {
            goToLauncher();
        }
        return true;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.WHITE_TEXT_COLOR;
    }

    /**
     * A MAIN intent with the HOME category opens the launcher; NEW_TASK starts it in its own task.
     */
    private void goToLauncher() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public boolean back() {
        return false;
    }

    @Override
    protected String getTitle() {
        return "主界面";
    }
}
