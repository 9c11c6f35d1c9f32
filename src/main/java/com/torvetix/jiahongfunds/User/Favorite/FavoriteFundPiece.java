/*
 * Shows the user's favorite funds alongside a list of recommended funds. The user can filter
 * favorites by one of two fund types, sort them by one of two columns, add selected recommended
 * funds, and remove a favorite through a long-press dialog. Filter and sort state lives in
 * fundType, orderByName and sort; each tab and sort click handler changes that state, redraws the
 * indicators through updateFundType and updateSort, then calls getMyOptional to refetch. Network
 * calls run on the background executor, and the adapters are updated only from UI-executor
 * callbacks. Adapters are built in the constructor, attached in onCreateView, and favorites are
 * fetched each time onShown runs.
 */
package com.torvetix.jiahongfunds.User.Favorite;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.FundResponseItemDto;
import com.torvetix.jiahongfunds.Dto.OptionalViewModel;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Dto.YouXuanFundItemDto;
import com.torvetix.jiahongfunds.Fund.Detail.FundDetailNewPiece;
import com.torvetix.jiahongfunds.Home.paihang.PaiHangPiece;
import com.torvetix.jiahongfunds.Home.sousuo.YouXuanFundAdapter;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.UserCodeUtil;
import com.torvetix.jiahongfunds.databinding.ActivityMyOptionalBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFundPiece extends BaseViewPiece<ActivityMyOptionalBinding> {
    /**
     * Recommended-fund adapter; its items carry a selected flag that addZixuan reads to decide
     * which funds to add.
     */
    private YouXuanFundAdapter youXuanFundAdapter;
    /**
     * Favorites adapter; getMyOptional replaces its items wholesale, with an empty list after a
     * failed request.
     */
    private FavoriteFundAdapter adapter;
    /**
     * Decoration that only applies the default item offsets.
     */
    RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
        }
    };
    /**
     * Last successfully loaded favorites; it keeps its old value when a request fails or is
     * superseded.
     */
    private List<OptionalViewModel> list;
    /**
     * Sort column sent to the list endpoint; the empty string means no column is chosen, and
     * updateSort then leaves both arrows in the normal state.
     */
    private String orderByName = "";
    private String sort = "";
    /**
     * Current filter tab, either "fhb" or "hb"; it decides which column orderLayout1 sorts by and
     * the label shown in orderType1.
     */
    private String fundType = "fhb";
    /**
     * Counter of favorites requests, incremented once per getMyOptional call; a response is
     * applied only if its id still matches, so results of older calls are dropped.
     */
    private int myOptionalRequestId;

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Deletes one favorite by fund code on the background executor. On code 200 it toasts and
     * reloads the favorites through getMyOptional; on any other code it only shows the server
     * message and leaves the list as it is. The progress dialog shown here is hidden once the
     * response arrives.
     */
    private void collectCancel(OptionalViewModel viewModel) {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.post(HttpRequest.create().url("/gm/api/personalCenter/myLoveFund/del").param("fundCodeList", viewModel.getFundCode()).param("userCode", UserCodeUtil.getInstance().getUserCode()).build());

                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show("取消自选成功");
                            getMyOptional();
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches favorites for the current fundType, orderByName and sort. Every caller runs on the
     * UI thread, and the callbacks compare the id on the UI thread too, so the counter is only
     * touched there.
     */
    private void getMyOptional() {
        //个人中心-我的自选
        final int requestId = ++myOptionalRequestId;
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response response = HttpUtil.postList(HttpRequest.create().url("/gm/api/personalCenter/myLoveFund/list")
                        .param("fundType", fundType)
                        .param("orderByName", orderByName)
                        .param("sort", sort)
                        .param("userCode", UserCodeUtil.getInstance().getUserCode()).build(), OptionalViewModel.class);

                DialogUtil.hide(getContext());
                if (response.getCode() == 200) {
                    // The unchecked cast relies on postList having parsed the data as
                    // OptionalViewModel. The field is replaced on the UI thread, and only for the
                    // latest request.
                    final List<OptionalViewModel> data = (List<OptionalViewModel>) response.getData();
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (requestId != myOptionalRequestId) {
                                return;
                            }
                            list = data;
                            adapter.setItems(list);
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (requestId != myOptionalRequestId) {
                                return;
                            }
                            // A failed request clears the visible rows, but the list field keeps
                            // its previous value.
                            adapter.setItems(new ArrayList<>());
                            Toast.getInstance().show(response.getMsg());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ActivityMyOptionalBinding> getBindingClass() {
        return ActivityMyOptionalBinding.class;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // A home-screen instance hides the whole toolbar with its back button and shows a filler
        // view at the top instead; the standalone page shows the toolbar and hides the filler.
        if (isHomeScreen) {
            //首页
            binding.activityCommonToolbar.backButton.setVisibility(View.GONE);
            binding.activityCommonToolbar.getRoot().setVisibility(View.GONE);
            binding.topToolbarFiller.setVisibility(View.VISIBLE);
        } else {
            //自选页面
            binding.activityCommonToolbar.backButton.setVisibility(View.VISIBLE);
            binding.activityCommonToolbar.getRoot().setVisibility(View.VISIBLE);
            binding.topToolbarFiller.setVisibility(View.GONE);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));

        // Removing before adding ensures this decoration is attached to the list at most once.
        binding.recyclerView.removeItemDecoration(mItemDecoration);
        binding.recyclerView.addItemDecoration(mItemDecoration);
        binding.recyclerView.setAdapter(adapter);

        binding.youxuanRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.youxuanRecyclerView.setAdapter(youXuanFundAdapter);

        // Pushes a PaiHangPiece on top of this one.
        binding.addFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boxes.getInstance().add(new PaiHangPiece());
            }
        });

        binding.buyYouxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addZixuan();
            }
        });

        // Switching tabs resets the sort to none before refetching, so a column chosen under one
        // tab never carries over to the other, where orderLayout1 sorts a different column.
        binding.feihuobiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fundType = "fhb";
                orderByName = "";
                sort = "";
                updateSort();
                updateFundType();
                getMyOptional();
            }
        });
        binding.huobiType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fundType = "hb";
                orderByName = "";
                sort = "";
                updateSort();
                updateFundType();
                getMyOptional();
            }
        });
        // The first tap on this column selects it with "sx"; later taps flip between "sx" and
        // "jx". Example on the "fhb" tab: orderByName "" then tap gives "jz"/"sx", tap gives
        // "jz"/"jx", tap gives "jz"/"sx". The column is "jz" on "fhb" and "qrnhsyl" on "hb".
        binding.orderLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fundType.contentEquals("fhb")) {
                    if (orderByName != null && orderByName.contentEquals("jz")) {
                        if (sort != null && sort.contentEquals("sx")) {
                            sort = "jx";
                        } else {
                            sort = "sx";
                        }
                    } else {
                        orderByName = "jz";
                        sort = "sx";
                    }
                } else if (fundType.contentEquals("hb")) {
                    if (orderByName != null && orderByName.contentEquals("qrnhsyl")) {
                        if (sort != null && sort.contentEquals("sx")) {
                            sort = "jx";
                        } else {
                            sort = "sx";
                        }
                    } else {
                        orderByName = "qrnhsyl";
                        sort = "sx";
                    }
                }
                updateSort();
                getMyOptional();
            }
        });
        // Same toggle for the "tjhzdf" column, which does not depend on fundType. Choosing it
        // replaces whatever column orderLayout1 had set, so only one arrow is lit at a time.
        binding.orderLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderByName != null && orderByName.contentEquals("tjhzdf")) {
                    if (sort != null && sort.contentEquals("sx")) {
                        sort = "jx";
                    } else {
                        sort = "sx";
                    }
                } else {
                    orderByName = "tjhzdf";
                    sort = "sx";
                }
                updateSort();
                getMyOptional();
            }
        });
        binding.reloadYouxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getYouXuan(false);
            }
        });

        // Draws the initial tab and arrow state and loads the recommended list; the favorites load
        // in onShown instead.
        updateFundType();
        updateSort();
        getYouXuan(false);
    }

    /**
     * Adds every selected recommended fund to the favorites in one request, then reloads both
     * lists whether or not the request succeeded.
     */
    private void addZixuan() {
        List<YouXuanFundItemDto> items = new ArrayList<>();
        for (YouXuanFundItemDto item : youXuanFundAdapter.getItems()) {
            if (item.isSelected()) {
                items.add(item);
            }
        }
        // With nothing selected it warns and sends no request; this also keeps the comma join
        // below from running on an empty string.
        if (items.size() == 0) {
            Toast.getInstance().show("请选择基金");
            return;
        }
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Joins the codes with commas and drops the trailing one: codes A and B build
                // "A,B," and become "A,B".
                String fundCodeList = "";
                for (YouXuanFundItemDto item : items) {
                    fundCodeList += item.getFundCode() + ",";
                }
                fundCodeList = fundCodeList.substring(0, fundCodeList.length() - 1);
                Response response = HttpUtil.post(HttpRequest.create().param("fundCodeList", fundCodeList).param("userCode", UserCodeUtil.getInstance().getUserCode()).url("/gm/api/personalCenter/myLoveFund/add").build());
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        // Only failures are toasted; success shows up in the refreshed lists.
                        if (response.getCode() != 200) {
                            Toast.getInstance().show(response.getMsg());
                        }
                        getMyOptional();
                        getYouXuan(false);
                    }
                });
            }
        });
    }

    /**
     * Resets both arrows to normal, then lights at most one. orderIcon1 is used for "jz" or
     * "qrnhsyl" and orderIcon2 for "tjhzdf", with the asc image for "sx" and the des image for
     * "jx". Any other sort value leaves the arrow normal.
     */
    private void updateSort() {
        binding.orderIcon1.setImageResource(R.mipmap.ic_triangle_normal);
        binding.orderIcon2.setImageResource(R.mipmap.ic_triangle_normal);

        if (orderByName == null || orderByName.length() <= 0) {
            return;
        }

        if (orderByName.contentEquals("jz") || orderByName.contentEquals("qrnhsyl")) {
            if (sort != null && sort.contentEquals("sx")) {
                binding.orderIcon1.setImageResource(R.mipmap.ic_triangle_asc);
            } else if (sort != null && sort.contentEquals("jx")) {
                binding.orderIcon1.setImageResource(R.mipmap.ic_triangle_des);
            }

        } else if (orderByName.contentEquals("tjhzdf")) {
            if (sort != null && sort.contentEquals("sx")) {
                binding.orderIcon2.setImageResource(R.mipmap.ic_triangle_asc);
            } else if (sort != null && sort.contentEquals("jx")) {
                binding.orderIcon2.setImageResource(R.mipmap.ic_triangle_des);
            }

        }

    }

    /**
     * Marks the active tab as selected and relabels the first sort column for it; a fundType other
     * than "fhb" or "hb" changes nothing.
     */
    private void updateFundType() {
        if (fundType.contentEquals("fhb")) {
            binding.orderType1.setText("净值");
            binding.feihuobiType.setSelected(true);
            binding.huobiType.setSelected(false);
        } else if (fundType.contentEquals("hb")) {
            binding.orderType1.setText("七日年化");
            binding.feihuobiType.setSelected(false);
            binding.huobiType.setSelected(true);
        }
    }

    /**
     * Loads the recommended funds on the background executor and replaces the adapter items on the
     * UI thread. On failure the old items stay and a toast shows the server message.
     */
    private void getYouXuan(boolean appends) {
        Executors.getInstance().background(() -> {
            Response response = HttpUtil.getList(HttpRequest.create().url("/gm/homepage/jhFundYouXuanList").build(), YouXuanFundItemDto.class);

            if (response.getCode() == 200) {
                List<YouXuanFundItemDto> list = (List<YouXuanFundItemDto>) response.getData();
                Executors.getInstance().ui(() -> {
                    youXuanFundAdapter.setItems(list);
                });
            } else {
                Executors.getInstance().ui(() -> {
                    Toast.getInstance().show("获取优选基金失败:" + response.getMsg());
                });
            }
        });
    }


    /**
     * Set once at construction; it controls the toolbar layout in onCreateView and the value
     * returned by back().
     */
    private final boolean isHomeScreen;

    /**
     * Builds both adapters before any view exists so onCreateView can attach them. Tapping a row
     * in either list opens FundDetailNewPiece for that fund's code and name.
     */
    public FavoriteFundPiece(boolean isHomeScreen) {
        this.isHomeScreen = isHomeScreen;
        youXuanFundAdapter = new YouXuanFundAdapter();
        youXuanFundAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<YouXuanFundItemDto>() {
            @Override
            public void onClickItem(int position, YouXuanFundItemDto viewModel) {
                Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(), viewModel.getFundName())));
            }
        });
        adapter = new FavoriteFundAdapter();
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<OptionalViewModel>() {
            @Override
            public void onClickItem(int position, OptionalViewModel viewModel) {
                Boxes.getInstance().add(new FundDetailNewPiece(new FundResponseItemDto(viewModel.getFundCode(), viewModel.getFundName())));
            }
        });
        // A long press opens a DeleteDialog anchored to the pressed row; only a Result.OK answer
        // removes the fund through collectCancel.
        adapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener<OptionalViewModel, FavoriteFundViewHolder>() {
            @Override
            public boolean onLongClickItem(int position, OptionalViewModel viewModel, FavoriteFundViewHolder viewHolder) {

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        Boxes.getInstance().add(new DeleteDialog(viewHolder.itemView), new ResultCallback<DeleteDialog>() {
                            @Override
                            public void onResult(Result result, DeleteDialog deleteDialog) {
                                if (result == Result.OK) {
                                    collectCancel(viewModel);
                                }
                            }
                        });
                    }
                });

                return true;
            }
        });
    }

    /**
     * Defaults to the standalone page with a visible toolbar.
     */
    public FavoriteFundPiece() {
        this(false);
    }

    @Override
    public void onShown() {
        // Favorites are reloaded each time the piece is shown, which picks up server-side changes
        // made while it was hidden.
        super.onShown();
        getMyOptional();
    }

    @Override
    public boolean back() {
        // The home-screen instance returns false and the standalone page returns true.
        return !isHomeScreen;
    }

    @Override
    protected String getTitle() {
        return "我的自选";
    }
}
