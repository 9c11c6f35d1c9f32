/*
 * Lets the user pick an occupation from the job dictionary and closes with Result.OK once a choice
 * is complete. onCreateView attaches the adapter and starts a background fetch, whose results are
 * handed back to the UI thread. Tapping an entry flagged "Y" first opens InputCareerPiece, and the
 * choice is recorded only when that screen returns OK. Any other entry is recorded at once with an
 * empty company and position. Callers read getSelectedJob, getCompany and getPosition after the OK
 * result.
 */
package com.torvetix.jiahongfunds.Register.career;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.DictionaryUtil;
import com.torvetix.jiahongfunds.databinding.ChooseCareerPieceBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

import java.util.List;

public class ChooseCareerPiece extends BaseViewPiece<ChooseCareerPieceBinding> {
    private CareerAdapter adapter = new CareerAdapter();
    /**
     * company and position stay null until a choice is made; picking a plain entry sets both to
     * empty strings.
     */
    private String company;
    private String position;
    private DictItem selectedJob;

    public ChooseCareerPiece() {
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<DictItem>() {
            @Override
            public void onClickItem(int position, DictItem viewModel) {
                if(viewModel.getIsDefault()!=null&&viewModel.getIsDefault().contentEquals("Y")){
                    Boxes.getInstance().add(new InputCareerPiece(), new ResultCallback<InputCareerPiece>() {
                        @Override
                        public void onResult(Result result, InputCareerPiece inputCareerPiece) {
                            // If InputCareerPiece closes without OK, nothing is stored and this
                            // screen stays open so another entry can be chosen.
                            if(result== Result.OK){
                                selectedJob = viewModel;
                                company = inputCareerPiece.getCompany();
                                // The click parameter named position shadows this field, so the
                                // field is reached through ChooseCareerPiece.this.
                                ChooseCareerPiece.this.position = inputCareerPiece.getPosition();
                                ChooseCareerPiece.this.remove(Result.OK);

                            }
                        }
                    });
                }else {
                    ChooseCareerPiece.this.selectedJob = viewModel;
                    company = "";
                    ChooseCareerPiece.this.position = "";
                    ChooseCareerPiece.this.remove(Result.OK);
                }
            }
        });
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);

        getCareer();
    }

    private void getCareer() {
        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {

                Response<List<DictItem>> response  = DictionaryUtil.getInstance().getDict(DictType.Job);

                // A null response or any code other than 200 leaves the list unchanged, and no
                // message is shown.
                if(response!=null&&response.getCode()==200) {
                    // setItems goes through the ui executor so that the adapter is changed only on
                    // the UI thread, never on the fetch thread.
                    Executors.getInstance().ui(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setItems(response.getData());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected Class<ChooseCareerPieceBinding> getBindingClass() {
        return ChooseCareerPieceBinding.class;
    }

    @Override
    protected String getTitle() {
        return "您的职业";
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public DictItem getSelectedJob() {
        return selectedJob;
    }
}
