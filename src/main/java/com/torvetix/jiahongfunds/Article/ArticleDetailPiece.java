/*
 * Shows one article's detail page: title, author, optional video and HTML body, with a share
 * button and links inside the text. The constructor keeps only the article id and which endpoint
 * to use. onCreateView starts the fetch, which runs on a background thread. The result comes back
 * on the UI thread, where articleDetail is stored and the views are filled. articleDetail stays
 * null until that succeeds, and both updateArticle and the share action do nothing while it is
 * null.
 */
package com.torvetix.jiahongfunds.Article;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Dto.ArticleDetailResponseDto;
import com.torvetix.jiahongfunds.Dto.ArticleResponseItemDto;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.Utils.DialogUtil;
import com.torvetix.jiahongfunds.Utils.HttpImageGetter;
import com.torvetix.jiahongfunds.Utils.HttpUtil;
import com.torvetix.jiahongfunds.View.ShareDialog;
import com.torvetix.jiahongfunds.WebViewPiece;
import com.torvetix.jiahongfunds.databinding.ActivityArticleDetailBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;
import com.brinorix.android.toast.Toast;

import org.sufficientlysecure.htmltextview.OnClickATagListener;

public class ArticleDetailPiece extends BaseViewPiece<ActivityArticleDetailBinding> {

    /**
     * Set to -1 when no article is given; onCreateView treats any negative id as nothing to show.
     */
    private final int articleId;
    private ArticleDetailResponseDto articleDetail;
    /**
     * Makes getArticleDetail use the college endpoint instead of the PuTong one.
     */
    private final boolean isCollege;

    public ArticleDetailPiece(ArticleResponseItemDto article, boolean isCollege) {
        articleId = article != null ? article.getId() : -1;
        this.isCollege = isCollege;
    }

    @Override
    public void onCreateView(ViewGroup parent, Context context) {
        super.onCreateView(parent, context);
        // With no valid id, the piece removes itself with CANCEL in a later UI-thread task and
        // returns before any request or listener is set up.
        if (articleId < 0) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    ArticleDetailPiece.this.remove(Result.CANCEL);
                }
            });
            return;
        }
        getArticleDetail();
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });
        // A link inside the rendered HTML opens a new WebViewPiece, with the href as its address
        // and the link text as its title; returning true reports the click as handled.
        binding.articleContent.setOnClickATagListener(new OnClickATagListener() {
            @Override
            public boolean onClick(View widget, String spannedText, String href) {
                Boxes.getInstance().add(new WebViewPiece(href, spannedText));
                return true;
            }
        });
    }

    private void getArticleDetail() {
        if (isCollege) {
            getArticleDetailOfCollege();
        } else {
            getArticleDetailOfPuTong();
        }
    }

    private void showBottomDialog() {
        // Until the fetch completes, the share click does nothing.
        if(articleDetail != null){
            ShareDialog.newInstance(getContext()).share(ShareDialog.ShareItem.builder()
                    .title("分享咨询")
                    .desc(articleDetail.getTitle())
                    .url(articleDetail.getUrl())
                    .build());
        }
    }

    private void updateArticle() {
        if (articleDetail != null) {
            binding.articleTitle.setText(articleDetail.getTitle());
            // Only a non-empty video URL shows and starts the player; errors while parsing or
            // starting it are caught and printed, so the text below still renders.
            if (articleDetail.getVideoUrl() != null && articleDetail.getVideoUrl().length() > 0) {
                binding.articleVideo.setVisibility(View.VISIBLE);
                try {
                    binding.articleVideo.setVideoURI(Uri.parse(articleDetail.getVideoUrl()));
                    binding.articleVideo.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // INVISIBLE rather than GONE keeps the player's space in the layout.
                binding.articleVideo.setVisibility(View.INVISIBLE);
            }
            binding.articleAuthorInfo.setText(articleDetail.getAuthor());
            // Images referenced by the HTML are fetched through an HttpImageGetter bound to the
            // same text view.
            binding.articleContent.setHtml(articleDetail.getContent(), new HttpImageGetter(binding.articleContent));
        }
    }

    private void getArticleDetailOfPuTong() {
        // The progress dialog is hidden on the background thread as soon as the post returns, on
        // success and failure alike.
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            Response<ArticleDetailResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/gm/apiArticle/selectArticleObj/" + articleId)
                    .build(), ArticleDetailResponseDto.class);
            DialogUtil.hide(getContext());
            // Only code 200 counts as success; the data is assigned on the UI thread, so
            // articleDetail is only written there. Any other code shows a toast with the server's
            // message.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    articleDetail = response.getData();
                    updateArticle();
                });
            } else {
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取资讯失败:" + response.getMsg()));
            }
        });
    }

    /**
     * 获取学院馆详情
     */
    private void getArticleDetailOfCollege() {
        DialogUtil.show(getContext());
        Executors.getInstance().background(() -> {
            // Unlike the PuTong request, this one removes the Authorization and Content-Type
            // headers from the request.
            Response<ArticleDetailResponseDto> response = HttpUtil.post(HttpRequest.create()
                    .url("/gm/homeapiFundDetail/getHMXYarticleDetail/" + articleId)
                    .excludeHeader("Authorization")
                    .excludeHeader("Content-Type")
                    .build(), ArticleDetailResponseDto.class);

            DialogUtil.hide(getContext());
            // Handles the result the same way as getArticleDetailOfPuTong: on 200 it stores the
            // data and updates the views on the UI thread, otherwise it shows a toast.
            if (response.getCode() == 200) {
                Executors.getInstance().ui(() -> {
                    articleDetail = response.getData();
                    updateArticle();
                });
            } else {
                Executors.getInstance().ui(() -> Toast.getInstance().show("获取资讯失败:" + response.getMsg()));
            }
        });
    }


    @Override
    protected Class<ActivityArticleDetailBinding> getBindingClass() {
        return ActivityArticleDetailBinding.class;
    }

    @Override
    protected String getTitle() {
        return "文章详情";
    }
}
