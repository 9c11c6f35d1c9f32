/*
 * Shows the user's trading records in a list, filtered by a time range and a status that are each
 * picked from a drop-down dialog. A change in either dialog, a tap on the all menu, and the end of
 * onCreate all run the same pair of calls. First updateCondition copies the chosen labels into the
 * menu bar. Then getRecords fetches the list for the current choices on the network executor and
 * hands it to the adapter on the UI thread. Tapping a row opens a detail screen for that row's
 * record.
 */
package com.torvetix.jiahongfunds.Trad.Record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Trad.Record.Detail.PurchaseDetailActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityTradRecordBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class TradRecordActivity extends AbstractBaseActivity<ActivityTradRecordBinding> {

  @Override
  protected STATUS_BAR_TYPE getStatusBarType() {
    return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
  }

  /**
   * The two dialogs hold the current filter values, and both the menu labels and the request URL
   * are read back from them. They must therefore exist before updateCondition or getRecords runs.
   */
  private TimeConditionDialog timeConditionDialog;
  private StatusConditionDialog statusConditionDialog;
  private TradRecordAdapter adapter;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    statusConditionDialog = new StatusConditionDialog(this, binding.menuLayout, binding.layout);
    statusConditionDialog.setOnConditionChangeListener(new StatusConditionDialog.OnConditionChangeListener() {
      @Override
      public void onConditionChange(final String state) {
        updateCondition();
        getRecords();
      }
    });
    timeConditionDialog = new TimeConditionDialog(this, binding.menuLayout, binding.layout);
    timeConditionDialog.setOnConditionChangeListener(new TimeConditionDialog.OnConditionChangeListener() {
      @Override
      public void onConditionChange(final String date) {
        updateCondition();
        getRecords();
      }
    });

    adapter = new TradRecordAdapter();
    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<TradRecordViewModel>() {
      @Override
      public void onClickItem(final int position, final TradRecordViewModel viewModel) {
        final Intent intent = new Intent();
        // The record is passed as a Parcelable extra under the key "record", which is why the view
        // model implements Parcelable.
        intent.putExtra("record", viewModel);
        intent.setClass(getApplicationContext(), PurchaseDetailActivity.class);
        startActivity(intent);
      }
    });
    binding.dateLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        timeConditionDialog.show();
      }
    });
    binding.statusLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        statusConditionDialog.show();
      }
    });

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    binding.recyclerView.setAdapter(adapter);

    binding.allMenu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Resets both filters to the all-status and over-three-month choices, using the names
        // those enums expose, then reloads the same way a dialog change does.
        statusConditionDialog.setStatus(StatusCondition.STATUS_ALL.getName());
        timeConditionDialog.setDate(TimeCondition.OVER_THREE_MONTH.getName());
        updateCondition();
        getRecords();
      }
    });

    // Initial load, using whatever conditions the dialogs start with.
    updateCondition();
    getRecords();
  }

  /**
   * Sets both labels and marks both menus selected on every call, whether or not a value changed.
   */
  private void updateCondition() {
    binding.dateMenu.setText(timeConditionDialog.getDate());
    binding.dateMenu.setSelected(true);
    binding.stateMenu.setText(statusConditionDialog.getStatus());
    binding.stateMenu.setSelected(true);
  }

  @Override
  protected Class<ActivityTradRecordBinding> getBindingClass() {
    return ActivityTradRecordBinding.class;
  }

  /**
   * The loading dialog stays up for the whole request and is hidden before the result branch, so
   * it closes on success and on failure. The URL ends with the date value and then the status
   * value, both formatted as integers from the dialogs. For example, a date value of 3 and a
   * status value of 0 give the path ending tradingRecord/3/0.
   */
  private void getRecords() {
    DialogUtil.show(this);
    Executors.getInstance().network(new Runnable() {
      @Override
      public void run() {
        final Response<List<TradRecordViewModel>> response =
            HttpUtil.getList(HttpRequest.create()
                .url(String.format("/dev-api/api/personalCenter/tradingRecord/%d/%d", timeConditionDialog.getDateInt(),
                    statusConditionDialog.getStatusInt())).build(), TradRecordViewModel.class);
        DialogUtil.hide(TradRecordActivity.this);
        // Only code 200 counts as success. Any other code shows the server message as a short
        // toast and leaves the previous list in place.
        if (response.getCode() == 200) {
          // Adapter updates and toasts are posted to the UI executor because this block runs on
          // the network executor.
          Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
              adapter.setItems(response.getData());
            }
          });
        } else {
          Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
              ToastUtils.showToast(TradRecordActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
            }
          });
        }
      }
    });
  }
}
