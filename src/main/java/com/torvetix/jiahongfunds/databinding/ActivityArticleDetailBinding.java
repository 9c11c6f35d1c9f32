/*
 * Gives typed access to the views of the activity_article_detail layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass the root to bind. bind checks
 * eleven ids in order and wraps the toolbar child in ToolbarCommonBinding before continuing. The
 * article body is an HtmlTextView from the org.sufficientlysecure.htmltextview library, and the
 * media fields are a plain ImageView and a VideoView. On any missing id, bind throws instead of
 * returning a partial binding.
 */
package com.torvetix.jiahongfunds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetix.jiahongfunds.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityArticleDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding for the included toolbar, built from the view under R.id.activity_common_toolbar
     * rather than stored as that view.
     */
    @NonNull
    public final ToolbarCommonBinding activityCommonToolbar;

    @NonNull
    public final TextView articleAuthorInfo;

    /**
     * The view under article_content must be an HtmlTextView, or the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final HtmlTextView articleContent;

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final ConstraintLayout articleLayout;

    @NonNull
    public final TextView articleTitle;

    /**
     * Required like the rest, so the layout must contain the VideoView even when an article has no
     * video.
     */
    @NonNull
    public final VideoView articleVideo;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final TextView desc2;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as ConstraintLayout, not a button, so a click listener for sharing goes on this
     * container.
     */
    @NonNull
    public final ConstraintLayout shareButton;

    /**
     * Private and positional. The two description TextViews and the title and author TextViews
     * share a type, so their order must match the call in bind.
     */
    private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarCommonBinding activityCommonToolbar,
            @NonNull TextView articleAuthorInfo, @NonNull HtmlTextView articleContent,
            @NonNull ImageView articleImage, @NonNull ConstraintLayout articleLayout,
            @NonNull TextView articleTitle, @NonNull VideoView articleVideo,
            @NonNull TextView desc1, @NonNull TextView desc2, @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout shareButton) {
        this.rootView = rootView;
        this.activityCommonToolbar = activityCommonToolbar;
        this.articleAuthorInfo = articleAuthorInfo;
        this.articleContent = articleContent;
        this.articleImage = articleImage;
        this.articleLayout = articleLayout;
        this.articleTitle = articleTitle;
        this.articleVideo = articleVideo;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind, which is the view to set as the screen's
        // content.
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means layout_ attributes on the root are ignored and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout parameters; attaching is handled in the next
        // step.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        // attachToParent true with a null parent fails in addView, so the two arguments must
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.activity_common_toolbar;
            View activityCommonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activityCommonToolbar == null) {
                break missingId;
            }
            // This nested bind completes before article_author_info is looked up. If it throws,
            // none of the later ids are checked.
            ToolbarCommonBinding binding_activityCommonToolbar = ToolbarCommonBinding.bind(activityCommonToolbar);

            id = R.id.article_author_info;
            TextView articleAuthorInfo = ViewBindings.findChildViewById(rootView, id);
            if (articleAuthorInfo == null) {
                break missingId;
            }

            id = R.id.article_content;
            // An unchecked cast on assignment. A different view class registered under this id
            // produces ClassCastException, not a null result.
            HtmlTextView articleContent = ViewBindings.findChildViewById(rootView, id);
            if (articleContent == null) {
                break missingId;
            }

            id = R.id.article_image;
            ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }

            id = R.id.article_layout;
            ConstraintLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleLayout == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.article_video;
            VideoView articleVideo = ViewBindings.findChildViewById(rootView, id);
            if (articleVideo == null) {
                break missingId;
            }

            id = R.id.desc1;
            TextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.desc2;
            TextView desc2 = ViewBindings.findChildViewById(rootView, id);
            if (desc2 == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share_button;
            ConstraintLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens last, after all eleven lookups succeed.
            return new ActivityArticleDetailBinding((ConstraintLayout) rootView,
                    binding_activityCommonToolbar, articleAuthorInfo, articleContent, articleImage,
                    articleLayout, articleTitle, articleVideo, desc1, desc2, scrollView,
                    shareButton);
        }
        // Yields a name such as "com.torvetix.jiahongfunds:id/article_video" for the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
