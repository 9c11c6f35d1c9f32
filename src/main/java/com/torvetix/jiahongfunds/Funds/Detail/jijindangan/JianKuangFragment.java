/*
 * Fills the fund profile screen from three independent background requests: the overview fields, a
 * sorted highlights list, and a paged list of fund documents whose entries open in a PDF viewer.
 * onStart sets up the three lists, fills placeholders from the current fund, and starts all three
 * requests. Each request runs off the main thread and applies its result on the UI thread. Paging
 * state (currentPage, finish, refreshing) is shared between getFundFile and the scroll listener,
 * which asks for the next page as the user nears the end of the file list.
 */
package com.torvetix.jiahongfunds.Funds.Detail.jijindangan;

import com.torvetix.jiahongfunds.Dto.FundFileResponseDto;
import com.torvetix.jiahongfunds.Dto.FundFileResponseItemDto;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AgreementContract.PdfAgreementActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Funds.Detail.BaseFundsDetailFragment;
import com.torvetix.jiahongfunds.Funds.Detail.ManagerAdapter;
import com.torvetix.jiahongfunds.Funds.Detail.jijindangan.manager.ManagerActivity;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.databinding.FragmentJiankuangBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class JianKuangFragment extends BaseFundsDetailFragment<FragmentJiankuangBinding> {
    /**
     * Next page number to request. It starts at 1 and moves forward only after a full page comes
     * back.
     */
    private int currentPage = 1;
    /**
     * Set once a page returns fewer than PAGE_SIZE items or none at all, which stops the scroll
     * listener from asking for more.
     */
    private boolean finish = false;
    /**
     * True while a file-list request is in flight, so that only one page is fetched at a time.
     * Every response path clears it on the UI thread.
     */
    private boolean refreshing = false;
    private static final int PAGE_SIZE = 10;
    private final FileAdapter fileAdapter = new FileAdapter();
    private final LiangDianAdapter liangDianAdapter = new LiangDianAdapter();

    /**
     * Tapping a file opens the PDF viewer on the file's URL and passes the file name as the
     * "title" extra.
     */
    public JianKuangFragment() {
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<FundFileResponseItemDto>() {
            @Override
            public void onClickItem(int position, FundFileResponseItemDto viewModel) {
                Intent intent = PdfAgreementActivity.createIntent(getActivity(), viewModel.getUrl());
                intent.putExtra("title",viewModel.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected Class<FragmentJiankuangBinding> getBindingClass() {
        return FragmentJiankuangBinding.class;
    }

    @Override
    public void onStart() {
        super.onStart();

        binding.managerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.managerRecyclerView.setAdapter(new ManagerAdapter());

        binding.fileRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fileRecyclerView.setAdapter(fileAdapter);
        // The listener is removed before it is added, so that running onStart again does not
        // register it twice on the same observer.
        binding.fileRecyclerView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        binding.fileRecyclerView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

        binding.liangdianRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.liangdianRecyclerView.setAdapter(liangDianAdapter);

        // Opens the manager screen for the current fund, passing its code as "fundCode".
        binding.infoManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ManagerActivity.class);
                intent.putExtra("fundCode", getFund().getFundCode());
                startActivity(intent);
            }
        });

        getEGuanDian();

        // Resets paging before the first page loads. Passing appends=false makes the result
        // replace any rows already shown instead of adding to them.
        this.currentPage = 1;
        this.finish = false;
        getFundFile(false);
        getOverview();

        if (getFund() != null) {
            binding.infoFundName.setText(getFund().getFundName());
            binding.infoFundCode.setText(getFund().getFundCode());

            // These placeholders stay visible until getOverview's response fills the fields. If
            // that request fails, only the date is set back.
            binding.infoFundDate.setText("--");
            binding.infoFundAsset.setText("--");
            binding.infoFundManageFacility.setText("--");
            binding.infoFundTrust.setText("--");

            // When the level-1 category name equals the given string, the header switches to the
            // seven-day yield, shown with four decimals (2.3456 becomes "2.3456%"), and to the
            // per-10k-share income, shown with two decimals.
            if(getFund().getCategoryLevel1Name()!=null&&getFund().getCategoryLevel1Name().contentEquals("货币基金")){
                binding.fundDetailTitleLayout.earningDate.setText("七日年化收益率");
                binding.fundDetailTitleLayout.dailyIncreaseLabel.setText("万份收益");
                binding.fundDetailTitleLayout.earnings.setText(String.format(Locale.CHINA, "%.4f%%", getFund().getLast7DaysYield()));
                binding.fundDetailTitleLayout.dailyIncrease.setText(String.format(Locale.CHINA, "%.2f", getFund().getFundUnitIncomePer10kshares()));
                // An income of exactly 0 shows "--" instead of "0.00".
                if(getFund().getFundUnitIncomePer10kshares()==0){
                    binding.fundDetailTitleLayout.dailyIncrease.setText("--");
                }
                //7日年化收益
                if (getFund().getLast7DaysYield() < 0) {
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#00B257"));
                } else if (getFund().getLast7DaysYield() > 0) {
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#c30001"));
                } else {
                    binding.fundDetailTitleLayout.earnings.setText("--");
                    binding.fundDetailTitleLayout.earnings.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }

    /**
     * Posts for the fund overview without the Authorization header. A 200 response with data
     * overwrites the info fields, including the name set in onStart.
     */
    private void getOverview() {
        if (getFund() == null) {
            return;
        }
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<OverviewResponseDto> response = HttpUtil.post(HttpRequest.create()
                                .url("/dev-api/homeapiFundDetail/getOverView/" + getFund().getFundCode())
                                .excludeHeader("Authorization")
                                .build()
                        , OverviewResponseDto.class);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getData() != null) {
                                binding.infoFundDate.setText(response.getData().getFormatEstablishedDate());
                                binding.infoFundName.setText(response.getData().getFundName());
                                binding.infoFundManageFacility.setText(response.getData().getFundSuperviserName());
                                binding.infoFundTrust.setText(response.getData().getFundMandatorName());
                                binding.infoFundManager.setText(response.getData().getFundManagers());
                            }
                        }
                    });
                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.infoFundDate.setText("--");
                        }
                    });
                }

            }
        });
    }

    private void getEGuanDian() {
        if (getFund() == null) {
            return;
        }
        // Loads the highlight entries. On success the section is shown only if the list is
        // non-empty. An empty list, null data or a non-200 code hides the section.
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                Response<List<EResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                                .url("/dev-api/homeapiFundDetail/getEView/" + getFund().getFundCode())
                                .excludeHeader("Authorization")
                                .build()
                        , EResponseItemDto.class);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            if (response.getData() != null && response.getData().size() > 0) {
                                List<EResponseItemDto> data = response.getData();
                                // Sorts by paixu in ascending order before handing the list to the
                                // adapter, so keys 3, 1, 2 display as 1, 2, 3.
                                Collections.sort(data, new Comparator<EResponseItemDto>() {
                                    @Override
                                    public int compare(EResponseItemDto o1, EResponseItemDto o2) {
                                        return o1.getPaixu() - o2.getPaixu();
                                    }
                                });
                                liangDianAdapter.setItems(data);

                                binding.liangdianLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.liangdianLayout.setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            binding.liangdianLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches page currentPage. With appends=true the rows are added after the existing ones
     * (scroll paging); with false they replace them (first load).
     */
    private void getFundFile(boolean appends) {
        if (getFund() == null) {
            return;
        }
        // The check and the set happen together under the lock, so a second call made while a
        // request is running returns without sending another.
        synchronized (this) {
            if (refreshing) {
                return;
            }
            refreshing = true;
        }

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // The URL carries the fund code, the page and the page size, for example
                // .../getFundFileList/CODE/2/10 for the second page.
                Response<FundFileResponseDto> response = HttpUtil.post(HttpRequest.create()
                                .url("/dev-api/homeapiFundDetail/getFundFileList/" + getFund().getFundCode() + "/" + currentPage + "/" + PAGE_SIZE)
                                .excludeHeader("Authorization")
                                .build()
                        , FundFileResponseDto.class);
                if (response.getCode() == 200) {
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // A page of 10 items advances currentPage for the next scroll. A page
                            // of 7, or an empty or missing list, sets finish and paging stops.
                            if (response.getData() == null || response.getData().getList() == null || response.getData().getList().size() == 0) {
                                finish = true;
                            } else {
                                if (response.getData().getList().size() < PAGE_SIZE) {
                                    finish = true;
                                } else {
                                    currentPage++;
                                }
                            }

                            // Each branch clears refreshing, so the next scroll can trigger a
                            // load. A null list leaves the adapter untouched.
                            if (response.getData() == null || response.getData().getList() == null) {
                                refreshing = false;
                            } else if (appends) {
                                fileAdapter.appendItems(response.getData().getList());
                                refreshing = false;
                            } else {
                                fileAdapter.setItems(response.getData().getList());
                                refreshing = false;
                            }
                        }
                    });
                } else {
                    // On a non-200 code only the flag is cleared, and page and finish stay as they
                    // were, so a later scroll asks for the same page again.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            refreshing = false;
                        }
                    });
                }
            }
        });

    }


    /**
     * Fires on any scroll in the view tree, and ignores every change once finish is set.
     */
    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {

            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.fileRecyclerView.getLayoutManager();

            if (finish) {
                return;
            }

            // Loads more when the last visible row comes within the final two positions. With 10
            // rows that means position 8 or 9. getFundFile itself drops repeat calls while a
            // request is running.
            if (layoutManager.findLastVisibleItemPosition() > fileAdapter.getItemCount() - 3) {
                getFundFile(true);
            }
        }
    };

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
