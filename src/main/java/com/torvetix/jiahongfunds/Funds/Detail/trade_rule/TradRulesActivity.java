/*
 * Shows a fund's trading rules in three panels, switched by three tabs, each panel holding its own
 * list. onCreate reads the fund code and category id from the launching intent and creates one
 * adapter per list. It then wires each tab to show its panel and mark itself selected, and
 * replaces some date labels for category 5. Finally it calls getRules, which fetches the three
 * lists for the same fund on a background task and hands them to the adapters on the UI thread.
 */
package com.torvetix.jiahongfunds.Funds.Detail.trade_rule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.databinding.ActivityTradRulesBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class TradRulesActivity extends AbstractBaseActivity<ActivityTradRulesBinding> {

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    /**
     * Taken from the "fundCode" extra and placed in every request URL in getRules.
     */
    private String fundCode;
    private TradeRulesAdapter feilvAdapter;
    private TradeRulesAdapter maichuAdapter;
    private TradeRulesAdapter mairuAdapter;
    /**
     * Defaults to -1 when the intent has no "categoryId" extra, which skips the label override
     * below.
     */
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.fundCode = getIntent().getStringExtra("fundCode");
        this.categoryId = getIntent().getIntExtra("categoryId", -1);
        mairuAdapter = new TradeRulesAdapter();
        maichuAdapter = new TradeRulesAdapter();
        feilvAdapter = new TradeRulesAdapter();

        TextView tab1 = findViewById(R.id.tab1);
        TextView tab2 = findViewById(R.id.tab2);
        TextView tab3 = findViewById(R.id.tab3);

        // Only the first tab starts out selected; every click handler below keeps exactly one tab
        // selected.
        tab1.setSelected(true);
        tab2.setSelected(false);
        tab3.setSelected(false);

        tab1.setOnClickListener((v) -> {
            showMairu();
            tab1.setSelected(true);
            tab2.setSelected(false);
            tab3.setSelected(false);
        });

        // The second tab shows the shuhui panel, whose list is backed by maichuAdapter.
        tab2.setOnClickListener((v) -> {
            showShuihui();
            tab1.setSelected(false);
            tab2.setSelected(true);
            tab3.setSelected(false);
        });
        tab3.setOnClickListener((v) -> {
            showFeiyong();
            tab1.setSelected(false);
            tab2.setSelected(false);
            tab3.setSelected(true);
        });

        // Adapters are attached before getRules runs, so the later setItems calls update lists
        // that are already bound.
        binding.mairu.list.setAdapter(mairuAdapter);
        binding.mairu.list.setLayoutManager(new LinearLayoutManager(this));

        binding.shuhui.list.setAdapter(maichuAdapter);
        binding.shuhui.list.setLayoutManager(new LinearLayoutManager(this));

        binding.feiyong.list.setAdapter(feilvAdapter);
        binding.feiyong.list.setLayoutManager(new LinearLayoutManager(this));

        // Only category 5 replaces these date labels; any other value keeps the texts from the
        // layout.
        if (this.categoryId == 5) {
            binding.mairu.mairuDate.setText("T日15点之前");
            binding.mairu.mairuConfirmDate.setText("确认份额：T+2日");
            binding.mairu.mairuIncomeDate.setText("查看盈亏： T+3日");

            binding.shuhui.shuhuiDate.setText("T日15点之前");
            binding.shuhui.shuhuiConfirmDate.setText("确认金额： T+2日");
            binding.shuhui.shuhuiIncomeDate.setText("资金到账： T+7日前");
        }

        this.getRules();

    }

    private void getRules() {
        DialogUtil.show(this);
        // The three requests run one after another in a single background task, so the lists are
        // filled only after all three have returned.
        Executors.getInstance().network(() -> {
            // The path ends with the fund code and a suffix that picks the list; for fundCode
            // "000001" this is .../getFundFeeRate/000001/1, which feeds mairuAdapter. Suffix 2
            // feeds maichuAdapter and suffix 3 feeds feilvAdapter.
            Response<List<TradeRuleItemResponseDto>> mairu = HttpUtil.postList(
                    HttpRequest.create().url("/dev-api/homeapiFundDetail/getFundFeeRate/" + fundCode + "/1").excludeHeader("Authorization").excludeHeader("Content-Type").build(),
                    TradeRuleItemResponseDto.class);

            Response<List<TradeRuleItemResponseDto>> maichu = HttpUtil.postList(
                    HttpRequest.create().url("/dev-api/homeapiFundDetail/getFundFeeRate/" + fundCode + "/2").excludeHeader("Authorization").excludeHeader("Content-Type").build(),
                    TradeRuleItemResponseDto.class);

            Response<List<TradeRuleItemResponseDto>> feiyong = HttpUtil.postList(
                    HttpRequest.create().url("/dev-api/homeapiFundDetail/getFundFeeRate/" + fundCode + "/3").excludeHeader("Authorization").excludeHeader("Content-Type").build(),
                    TradeRuleItemResponseDto.class);

            // The loading dialog shown at the start of getRules is hidden once all three responses
            // are in, before the lists are updated.
            DialogUtil.hide(this);

            // Adapter updates are posted to the UI thread because this block runs on the network
            // executor.
            Executors.getInstance().ui(() -> {
                mairuAdapter.setItems(mairu.getData());
                maichuAdapter.setItems(maichu.getData());
                feilvAdapter.setItems(feiyong.getData());
            });
        });
    }

    @Override
    protected Class<ActivityTradRulesBinding> getBindingClass() {
        return ActivityTradRulesBinding.class;
    }

    /**
     * Each show helper makes one panel VISIBLE and sets the other two to GONE, so hidden panels
     * take no layout space.
     */
    private void showFeiyong() {
        binding.feiyong.getRoot().setVisibility(View.VISIBLE);
        binding.shuhui.getRoot().setVisibility(View.GONE);
        binding.mairu.getRoot().setVisibility(View.GONE);
    }

    private void showShuihui() {
        binding.feiyong.getRoot().setVisibility(View.GONE);
        binding.shuhui.getRoot().setVisibility(View.VISIBLE);
        binding.mairu.getRoot().setVisibility(View.GONE);
    }

    private void showMairu() {
        binding.feiyong.getRoot().setVisibility(View.GONE);
        binding.shuhui.getRoot().setVisibility(View.GONE);
        binding.mairu.getRoot().setVisibility(View.VISIBLE);
    }
}
