/*
 * Loads the full bank list once, groups it under sorted letter headers, and returns the tapped
 * bank to whoever opened the piece. The server answer maps each letter to its banks. A background
 * task flattens it into one list with a header row per letter and records each header's index in
 * letterPositions. Touching a letter in the side column scrolls the bank list to that header, and
 * taps on headers are ignored. letterPositions and both adapters are set together in one UI task.
 */
package com.torvetix.jiahongfunds.Register.BankCard;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.RegisterBankItemDto;
import com.torvetix.jiahongfunds.Dto.RegisterBankListDto;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityBankListBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankCardListPiece extends BaseViewPiece<ActivityBankListBinding> {

    /**
     * Null until a bank row is tapped; getSelectedBank returns it after the piece is removed with
     * Result.OK.
     */
    private RegisterBankItemDto selectedBank;
    private BankCardLetterListAdapter letterAdapter;
    private BankCardListAdapter listAdapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // letter -> index of its header row in the bank list
    private Map<String, Integer> letterPositions;

    public RegisterBankItemDto getSelectedBank() {
        return selectedBank;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        letterAdapter = new BankCardLetterListAdapter();
        letterAdapter.setListener(new LetterTouchListener() {
            @Override
            public void onTouchDown(String letter) {
            }
        });
        // Letter jumps are handled by intercepting touches on the whole column: the child under
        // the touch point is looked up, and if it is a TextView whose text is a known letter, the
        // bank list scrolls to that header. Returning the base result leaves the touch to normal
        // handling.
        binding.letterRecyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View view = rv.findChildViewUnder(e.getX(), e.getY());
                if (view instanceof TextView) {
                    String s = ((TextView) view).getText().toString();
                    if (s != null && s.length() >= 0) {
                        if (letterPositions.containsKey(s)) {
                            System.out.println("touch letter:" + s);
                            // scrollToPosition only brings the header into view; it does not force
                            // it to the top.
                            binding.listRecyclerView.scrollToPosition(letterPositions.get(s));
                        }
                    }
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });
        // Both scroll directions are disabled so the column stays fixed and touches on it are read
        // as letter picks.
        binding.letterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.letterRecyclerView.setAdapter(letterAdapter);

        listAdapter = new BankCardListAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<RegisterBankItemDto>() {
            @Override
            public void onClickItem(int position, RegisterBankItemDto viewModel) {
                // Header rows share the adapter with banks, so a position found among the
                // letterPositions values is a header and the tap is ignored. With the example
                // below, a tap at 4 does nothing, while a tap at 3 selects a bank.
                if (letterPositions != null && letterPositions.containsValue(position)) {
                    return;
                }
                selectedBank = viewModel;
                remove(Result.OK);
            }
        });
        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.listRecyclerView.setAdapter(listAdapter);

        // The list is fetched as soon as the views exist.
        getBank();
    }

    @Override
    public void onShown() {
        super.onShown();
    }

    private void getBank() {
        // A loading dialog covers the fetch; the background task hides it when the response
        // arrives, before its data is checked.
        DialogUtil.show(getContext());
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                RegisterBankListDto response = HttpUtil.getDto(HttpRequest.create()
                        .url("/h5/api/dict/dict/bankList")
                        .build(), RegisterBankListDto.class);
                DialogUtil.hide(getContext());
                // A null or empty map shows the server message as a toast and leaves both lists
                // unset.
                if (response.getData() != null
                        && response.getData().size() > 0) {

                    List<String> letters = new ArrayList<>();
                    letters.addAll(response.getData().keySet());
                    // Letters are sorted with String.compareTo, so the bank list headers and the
                    // letter column follow the same order.
                    Collections.sort(letters, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return o1.compareTo(o2);
                        }
                    });

                    // flatten into one list: a header row per letter followed by its banks
                    List<RegisterBankItemDto> all = new ArrayList<>();
                    Map<String, Integer> positions = new HashMap<>();
                    for (String letter : letters) {
                        // Each header's index is the list size before the header is added.
                        // Example: if A has 3 banks and B has 2, A maps to 0, its banks fill 1 to
                        // 3, and B maps to 4.
                        positions.put(letter, all.size());
                        RegisterBankItemDto item = new RegisterBankItemDto();
                        item.setLetter(true);
                        item.setName(letter);
                        all.add(item);
                        all.addAll(response.getData().get(letter));
                    }
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            // letterPositions is assigned in the same UI task that fills both
                            // adapters, so a jump or tap never sees indices from a different list.
                            letterPositions = positions;
                            letterAdapter.setItems(letters);
                            listAdapter.setItems(all);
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

    @Override
    protected String getTitle() {
        return "银行名称";
    }

    @Override
    protected Class<ActivityBankListBinding> getBindingClass() {
        return ActivityBankListBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }
}
