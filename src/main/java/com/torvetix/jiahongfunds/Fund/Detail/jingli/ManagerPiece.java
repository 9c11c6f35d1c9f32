/*
 * Shows a fund's managers in two lists: the ones whose service status is "1" and every manager
 * returned. onCreateView creates both adapters and their vertical layouts, then calls getManager
 * last, because its UI callback writes into those adapters. getManager shows a dialog, sends the
 * request on a background thread, hides the dialog, and then switches to the UI thread to fill the
 * lists.
 */
package com.torvetix.jiahongfunds.Fund.Detail.jingli;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.ManagerResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityManagerBinding;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class ManagerPiece extends BaseViewPiece<ActivityManagerBinding> {



    /**
     * Fixed at construction and appended to the request path.
     */
    private final String fundCode;

    public ManagerPiece(String fundCode) {
        this.fundCode = fundCode;
    }

    private ManagerNewAdapter newAdapter;
    private ManagerOldAdapter oldAdapter;
    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        newAdapter = new ManagerNewAdapter();
        oldAdapter = new ManagerOldAdapter();
        binding.currentManagerList.setAdapter(newAdapter);
        binding.currentManagerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRecyclerView.setAdapter(oldAdapter);
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        getManager();
    }

    @Override
    protected Class<ActivityManagerBinding> getBindingClass() {
        return ActivityManagerBinding.class;
    }

    @Override
    protected String getTitle() {
        return "基金经理";
    }

    private void getManager() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                // Posts to the manager-list path for this fund with the Authorization header
                // excluded, and parses the reply as a list of ManagerResponseItemDto.
                final Response<List<ManagerResponseItemDto>> response = HttpUtil.postList(HttpRequest.create()
                        .url("/gm/homeapiFundDetail/getManagerList/" + fundCode)
                        .excludeHeader("Authorization")
                        .build(),ManagerResponseItemDto.class);
                // Hidden from the background thread as soon as the request returns, before the
                // lists are filled.
                DialogUtil.hide(getContext());
                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {

                        // A null or empty list leaves both adapters untouched, so any earlier
                        // contents stay visible.
                        if(response.getData() != null && response.getData().size() > 0){

                            // managers still in service ("1") go to the current list
                            final List<ManagerResponseItemDto> items =new ArrayList<>();
                            for (ManagerResponseItemDto dto: response.getData()
                                 ) {
                                if(dto.getServiceStatus().contentEquals("1")){
                                    items.add(dto);
                                }
                            }
                            newAdapter.setItems(items);
                            // The second list gets the full response, so it also includes the
                            // managers already placed in the first.
                            oldAdapter.setItems(response.getData());
                        }
                    }
                });

            }
        });
    }


}
