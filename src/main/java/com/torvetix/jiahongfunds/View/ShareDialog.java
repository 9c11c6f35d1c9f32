/*
 * Shows a bottom sheet for sharing one item through the Wechat library, either with shareFriend or
 * with shareQuan, or for copying its text. share() stores the item and posts adding the piece to
 * the UI executor; onShown then wires the buttons, which all read that stored item. Both share
 * paths pick the first content present in the order bitmap, URL, text, and the context used for
 * copying is held only weakly.
 */
package com.torvetix.jiahongfunds.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.ShareBottomDialogBinding;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.image_loader.ImageLoader;
import com.brinorix.android.toast.Toast;
import com.brinorix.android.wechat.ShareCallback;
import com.brinorix.android.wechat.Wechat;
import com.brinorix.android.wechat.WechatText;
import com.brinorix.android.wechat.WechatWeb;

import java.lang.ref.WeakReference;

public class ShareDialog extends BaseViewPiece<ShareBottomDialogBinding> {
    /**
     * Weak so that the dialog does not keep the context alive; copy checks it for null before use.
     */
    private final WeakReference<Context> contextWeakReference;
    /**
     * Null until share() runs; every button handler reads it, so the dialog must be opened through
     * share().
     */
    private ShareItem item;
    private final boolean showCopy;

    /**
     * Private: instances come from newInstance, where the copy button defaults to shown.
     */
    private ShareDialog(Context context, boolean showCopy){
        this.contextWeakReference = new WeakReference<>(context);
        this.showCopy = showCopy;
    }

    public static ShareDialog newInstance(Context context){
        return newInstance(context, true);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Listeners are set in onShown, so they are set again each time onShown runs.
        binding.wxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareFromWeiXin();
            }
        });

        // findViewById on a view also checks the view itself, so this returns wxxBtn when its own
        // id is wxx_btn.
        binding.wxxBtn.findViewById(R.id.wxx_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareFromWeiXinQuan();
            }
        });

        binding.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                remove();
            }
        });

        // The copy button's visibility follows the flag fixed at construction.
        if (showCopy) {
            binding.copyBtn.setVisibility(View.VISIBLE);
        }else{
            binding.copyBtn.setVisibility(View.GONE);
        }
    }

    public static ShareDialog newInstance(Context context, boolean showCopy){
        return new ShareDialog(context, showCopy);
    }

    private void copy(){
        Context context = contextWeakReference.get();
        if (context != null){
            // The URL wins over the text when both are set; the copied toast shows even if neither
            // was set, and the dialog is removed in every case, even when the context is gone.
            if (item.url != null){
                Utils.copyText(context, item.url);
            }else if (item.txt != null){
                Utils.copyText(context, item.txt);
            }

            Toast.getInstance().show("已复制");
        }
        remove();
    }

    private void shareFromWeiXinQuan() {
        // The first present content wins and returns at once: an item with both a bitmap and a URL
        // shares only the compressed image. With none of the three set, nothing is shared and the
        // dialog stays open.
        if (item.bitmap != null) {
            Bitmap bitmap = compress(item.bitmap);
            Wechat.getInstance().shareQuan(bitmap, new ShareCallback() {
                @Override
                public void onFinished(boolean b, String s) {
                    // On success a fixed message is toasted; otherwise the library's message s is
                    // shown.
                    Toast.getInstance().show(b ? "分享成功" : s);
                }
            });
            return;
        }

        if (item.url != null){
            Wechat.getInstance().shareQuan(new WechatWeb(item.url, item.title, item.desc), new ShareCallback() {
                @Override
                public void onFinished(boolean b, String s) {
                    Toast.getInstance().show(b ? "分享成功" : s);
                }
            });

            return;
        }

        if (item.txt != null){
            Wechat.getInstance().shareQuan(new WechatText(item.txt, item.title, item.desc), new ShareCallback() {
                @Override
                public void onFinished(boolean b, String s) {
                    Toast.getInstance().show(b ? "分享成功" : s);
                }
            });

            return;
        }
    }

    private void shareFromWeiXin() {
        // Same order as shareFromWeiXinQuan, but sent with shareFriend.
        if (item.bitmap != null) {
            Bitmap bitmap = compress(item.bitmap);
            Wechat.getInstance().shareFriend(bitmap, new ShareCallback() {
                @Override
                public void onFinished(boolean b, String s) {
                    Toast.getInstance().show(b ? "分享成功" : s);
                }
            });
            return;
        }

        if (item.url != null){
            Wechat.getInstance().shareFriend(new WechatWeb(item.url, item.title, item.desc), new ShareCallback() {
                @Override
                public void onFinished(boolean b, String s) {
                    Toast.getInstance().show(b ? "分享成功" : s);
                }
            });

            return;
        }

        if (item.txt != null){
            Wechat.getInstance().shareFriend(new WechatText(item.txt, item.title, item.desc), new ShareCallback() {
                @Override
                public void onFinished(boolean b, String s) {
                    Toast.getInstance().show(b ? "分享成功" : s);
                }
            });

            return;
        }

    }

    private Bitmap compress(Bitmap bitmap){
        // Callers already check for null, so the null branch here just returns the input
        // unchanged.
        return bitmap != null ? ImageLoader.compress(bitmap, 565, 5650, 85) : bitmap;
    }

    public void share(ShareItem item) {
        // The item is stored before the add is posted, so it is set by the time onShown wires the
        // buttons.
        this.item = item;
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                Boxes.getInstance().add(ShareDialog.this);
            }
        });
    }

    @Override
    protected Class<ShareBottomDialogBinding> getBindingClass() {
        return ShareBottomDialogBinding.class;
    }

    @Override
    protected String getTitle() {
        return "分享";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    /**
     * Immutable share payload; any field may be left null, and the share methods pick among
     * bitmap, url and txt in that order.
     */
    public static class ShareItem {
        private final String url;
        private final String txt;
        private final String title;
        private final String desc;
        private final Bitmap bitmap;

        private ShareItem(Builder builder){
            this.url = builder.url;
            this.txt = builder.txt;
            this.title = builder.title;
            this.desc = builder.desc;
            this.bitmap = builder.bitmap;
        }

        public static Builder builder(){
            return new Builder();
        }

        /**
         * Each setter returns the builder for chaining; unset fields stay null.
         */
        public static class Builder{
            private String url;
            private String txt;
            private String title;
            private String desc;
            private Bitmap bitmap;

            private Builder(){
            }

            public Builder url(String url) {
                this.url = url;
                return this;
            }

            public Builder txt(String txt) {
                this.txt = txt;
                return this;
            }

            public Builder title(String title) {
                this.title = title;
                return this;
            }

            public Builder desc(String desc) {
                this.desc = desc;
                return this;
            }

            public Builder bitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
                return this;
            }

            public ShareItem build(){
                // Copies the builder's current values, so changing the builder afterwards does not
                // affect an item already built.
                return new ShareItem(this);
            }
        }
    }
}
