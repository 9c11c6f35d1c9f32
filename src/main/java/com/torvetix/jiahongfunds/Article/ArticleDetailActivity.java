/*
 * Shows one article passed as the "article" parcelable extra and finishes at once without it.
 * Otherwise it fetches the full detail from one of two endpoints chosen by the "isCollege" flag,
 * renders it, and offers a share dialog. Each fetch shows a progress dialog, runs on a network
 * thread and moves the result to the UI thread; code 200 stores and draws the detail, and any
 * other code shows a toast with the server message. updateArticle prefers the fetched detail and
 * falls back to the list item's own fields while the detail is null.
 */
package com.torvetix.jiahongfunds.Article;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.torvetix.jiahongfunds.AbstractBaseActivity;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.Utils.Response;
import com.torvetix.jiahongfunds.Utils.ToastUtils;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.databinding.ActivityArticleDetailBinding;
import com.dravaria.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.dravaria.android.image_loader.ImageLoader;

public class ArticleDetailActivity extends AbstractBaseActivity<ActivityArticleDetailBinding> {
    /**
     * article is never null once onCreate passes its check; articleDetail stays null until a fetch
     * returns 200.
     */
    private ArticleResponseItemDto article;
    private ArticleDetailResponseDto articleDetail;
    /**
     * False when the extra is absent, which selects the PuTong endpoint.
     */
    private boolean isCollege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        article = intent.getParcelableExtra("article");
        isCollege = intent.getBooleanExtra("isCollege", false);

        // getParcelableExtra returns null when the extra is missing, and without the item there is
        // no id for either detail URL.
        if (article == null) {
            finish();
            return;
        }

        getArticleDetail();

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog();
            }
        });
    }

    private void getArticleDetail() {
        // true sends the request to getHMXYarticleDetail and false to selectArticleObj; both take
        // the same id and handle the result the same way.
        if (isCollege) getArticleDetailOfCollege();
        else getArticleDetailOfPuTong();
    }

    /**
     * Shares the list item's title and URL rather than the fetched detail's, so sharing works
     * before the fetch ends.
     */
    private void showBottomDialog() {
        ShareDialog.newInstance(this).share(
                ShareDialog.ShareItem.builder()
                        .title("分享咨询")
                        .desc(article.getTitle())
                        .url(article.getUrl())
                        .build()
        );
    }

    private void updateArticle() {
        if (articleDetail != null) {

            binding.articleTitle.setText(articleDetail.getTitle());

            // A missing or empty video URL shows the picture instead; INVISIBLE rather than GONE
            // keeps the hidden view's layout space.
            if (articleDetail.getVideoUrl() == null || articleDetail.getVideoUrl().length() == 0) {
                binding.articleVideo.setVisibility(View.INVISIBLE);
                binding.articleImage.setVisibility(View.VISIBLE);
                // Cleared before loading so the view does not keep an earlier picture.
                binding.articleImage.setImageDrawable(null);
                ImageLoader.load(binding.articleImage, articleDetail.getPic());
            } else {
                binding.articleImage.setVisibility(View.INVISIBLE);
                binding.articleVideo.setVisibility(View.VISIBLE);
                // A failure here is only printed, and the author and content below are still
                // filled.
                try {
                    binding.articleVideo.setVideoURI(Uri.parse(articleDetail.getVideoUrl()));
                    binding.articleVideo.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            binding.articleAuthorInfo.setText(articleDetail.getAuthor());
            binding.articleContent.setHtml(articleDetail.getContent());
        } else if (article != null) {

            // Fallback branch: the same layout rules as above, applied to the list item's own
            // fields.
            binding.articleTitle.setText(article.getTitle());

            if (article.getVideoUrl() == null || article.getVideoUrl().length() == 0) {
                binding.articleVideo.setVisibility(View.INVISIBLE);
                binding.articleImage.setVisibility(View.VISIBLE);
                binding.articleImage.setImageDrawable(null);
                ImageLoader.load(binding.articleImage, article.getPic());
            } else {
                binding.articleImage.setVisibility(View.INVISIBLE);
                binding.articleVideo.setVisibility(View.VISIBLE);
                try {
                    binding.articleVideo.setVideoURI(Uri.parse(article.getVideoUrl()));
                    binding.articleVideo.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            binding.articleAuthorInfo.setText(article.getAuthor());
            binding.articleContent.setHtml(article.getContent());
        }
    }

    private void getArticleDetailOfPuTong() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response<ArticleDetailResponseDto> response = HttpUtil.post(
                    HttpRequest.create()
                            .url("/dev-api/apiArticle/selectArticleObj/" + article.getId())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    ArticleDetailResponseDto.class
            );
            // Hidden on the network thread before the code check, so it closes on both success and
            // failure.
            DialogUtil.hide(this);

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    // articleDetail is assigned on the UI thread, the same thread on which
                    // updateArticle reads it.
                    articleDetail = response.getData();
                    updateArticle();
                });
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(this, "获取资讯失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * Same flow as getArticleDetailOfPuTong against the college endpoint; both requests drop the
     * Authorization and Content-Type headers.
     */
    private void getArticleDetailOfCollege() {
        DialogUtil.show(this);
        Executors.getInstance().network(() -> {
            Response<ArticleDetailResponseDto> response = HttpUtil.post(
                    HttpRequest.create()
                            .url("/dev-api/homeapiFundDetail/getHMXYarticleDetail/" + article.getId())
                            .excludeHeader("Authorization")
                            .excludeHeader("Content-Type")
                            .build(),
                    ArticleDetailResponseDto.class);
            DialogUtil.hide(this);

            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    articleDetail = response.getData();
                    updateArticle();
                });
            } else {
                Executors.getInstance().ui(() -> ToastUtils.showToast(this, "获取资讯失败:" + response.getMsg(), Toast.LENGTH_SHORT));
            }
        });
    }

    @Override
    protected Class<ActivityArticleDetailBinding> getBindingClass() {
        return ActivityArticleDetailBinding.class;
    }
}
