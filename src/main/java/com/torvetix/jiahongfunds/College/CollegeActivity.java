/*
 * Shows the college screen: a two-column grid of up to four articles for the selected tab, and
 * below it a list of up to four starred articles, each opening ArticleDetailActivity when tapped.
 * The type field holds the articleType sent to the server, 2 for the first tab and 3 for the
 * second. updateTab reflects it in the tab views, and getTopArticles reloads the grid when it
 * changes. Both fetches post to the same endpoint without the Authorization header and differ only
 * in isStar. They hand their results to the adapters through the ui() executor.
 */
package com.torvetix.jiahongfunds.College;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Article.ArticleDetailActivity;
import com.torvetix.jiahongfunds.Article.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.BaseRecyclerViewAdapter;
import com.torvetix.jiahongfunds.Constant.ArticleType;
import com.torvetix.jiahongfunds.STATUS_BAR_TYPE;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.databinding.ActivityCollegeBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.util.List;

public class CollegeActivity extends AbstractBaseActivity<ActivityCollegeBinding> {

    private CollegeImageAdapter imageAdapter;
    private CollegeArticleAdapter listAdapter;
    /**
     * Current articleType request parameter; only 2 and 3 are ever assigned, and it starts at 2 so
     * the first tab is selected on entry.
     */
    private int type = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageAdapter = new CollegeImageAdapter();
        // Tapping a grid item passes the item itself as the "article" extra, so
        // ArticleResponseItemDto must be a type putExtra accepts (Serializable or Parcelable).
        imageAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleResponseItemDto>() {
            @Override
            public void onClickItem(int position, ArticleResponseItemDto viewModel) {
                Intent intent = new Intent(CollegeActivity.this, ArticleDetailActivity.class);
                intent.putExtra("article", viewModel);
                startActivity(intent);
            }
        });
        listAdapter = new CollegeArticleAdapter();
        listAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ArticleResponseItemDto>() {
            @Override
            public void onClickItem(int position, ArticleResponseItemDto viewModel) {
                Intent intent = new Intent(CollegeActivity.this, ArticleDetailActivity.class);
                intent.putExtra("article", viewModel);
                startActivity(intent);
            }
        });

        // Runs before any fetch so the tab highlight matches the initial type of 2.
        updateTab();

        binding.tab1.setOnClickListener((v)->{
            // Tapping the tab that is already selected is ignored, so no duplicate request or
            // loading dialog starts; a switch reloads only the grid, and the starred list keeps
            // its first result.
            if (type != 2) {
                type = 2;
                updateTab();
                // 刷新页面数据
                getTopArticles();
            }
        });

        binding.tab2.setOnClickListener((v)->{
            if (type != 3) {
                type = 3;
                updateTab();
                // 刷新页面数据
                getTopArticles();
            }
        });

        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CollegeActivity.this,CollegeArticleListActivity.class);
                startActivity(intent);
            }
        });

        // Two columns, so the four requested items fill a two-by-two grid.
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(getApplication(),2));
        binding.imageRecyclerView.setAdapter(imageAdapter);
        binding.imageRecyclerView.setNestedScrollingEnabled(false);

        binding.listRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.listRecyclerView.setAdapter(listAdapter);
        binding.listRecyclerView.setNestedScrollingEnabled(false);

        // Both requests start here, and each shows and hides the loading dialog on its own.
        getTopArticles();
        getBottomArticles();
    }

    private void updateTab() {
        // Any type other than 2 highlights the second tab.
        if (type == 2) {
            binding.tab1.setSelected(true);
            binding.tab2.setSelected(false);
        } else {
            binding.tab1.setSelected(false);
            binding.tab2.setSelected(true);
        }
    }

    @Override
    protected Class<ActivityCollegeBinding> getBindingClass() {
        return ActivityCollegeBinding.class;
    }

    @Override
    protected STATUS_BAR_TYPE getStatusBarType() {
        return STATUS_BAR_TYPE.BLACK_TEXT_COLOR;
    }

    private void getTopArticles() {
        DialogUtil.show(this);
        // The request is built inside the network() task and reads type when the task runs, so a
        // quick tab switch sends whichever value is current then.
        Executors.getInstance().network(() -> {
            HttpRequest request = HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getHMXYarticleList")
                    .param("articleType", type)
                    .param("current", 0)
                    .param("fundType", ArticleType.College.getValue())
                    .param("size",4)
                    .param("isStar", 0)
                    .param("isHot", 0)
                    .excludeHeader("Authorization")
                    .build();
            Response<List<ArticleResponseItemDto>> response = HttpUtil.postList(request, ArticleResponseItemDto.class);
            // The dialog is hidden before the code check, so it closes on success and on failure
            // alike.
            DialogUtil.hide(this);

            if (response.getCode() ==200) {
                Executors.getInstance().ui(() ->{
                    // Caps the grid at four entries: a six-item reply shows items 0 to 3, while
                    // null or shorter data goes to the adapter unchanged.
                    if(response.getData()!=null && response.getData().size()>4){
                        imageAdapter.setItems(response.getData().subList(0,4));
                    }else
                    {
                        imageAdapter.setItems(response.getData());
                    }
                });
            } else {
                // Any code other than 200 shows a short toast with the server message appended.
                Executors.getInstance().ui(() -> ToastUtils.showToast(this,"获取资讯失败:"+response.getMsg(),Toast.LENGTH_SHORT));
            }
        });
    }

    private void getBottomArticles() {
        // Same request as getTopArticles except isStar is 1, filling the lower list; it is called
        // only from onCreate, not on tab switches.
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            HttpRequest request = HttpRequest.create()
                    .url("/dev-api/homeapiFundDetail/getHMXYarticleList")
                    .param("articleType", type)
                    .param("current", 0)
                    .param("fundType", ArticleType.College.getValue())
                    .param("size",4)
                    .param("isStar", 1)
                    .param("isHot", 0)
                    .excludeHeader("Authorization")
                    .build();
            Response<List<ArticleResponseItemDto>> response = HttpUtil.postList(request, ArticleResponseItemDto.class);
            DialogUtil.hide(this);

            if (response.getCode() ==200) {
                Executors.getInstance().ui(() ->{
                    // Same four-item cap as the grid before the list adapter is updated.
                    if(response.getData()!=null && response.getData().size()>4){
                        listAdapter.setItems(response.getData().subList(0,4));
                    }else
                    {
                        listAdapter.setItems(response.getData());
                    }
                });
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(this,"获取资讯失败:"+response.getMsg(),Toast.LENGTH_SHORT));
            }
        });
    }
}
