/*
 * Draws the consent dialog over the launch layout and routes its two buttons to the privacy
 * handler. When the piece is shown, it sets the window background and wires the buttons. It then
 * marks the agreement titles in the message as clickable links and makes the dialog visible.
 */
package com.torvetix.jiahongfunds.Launch;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.UrlClickable;
import com.torvetix.jiahongfunds.databinding.ActivityLaunchBinding;
import com.brinorix.android.block.gui.GuiTable;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.privacy.PrivacyHandler;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPiece extends BaseViewPiece<ActivityLaunchBinding> {
    private final PrivacyHandler privacyHandler;

    public PrivacyPiece(final PrivacyHandler privacyHandler) {
        this.privacyHandler = privacyHandler;
    }

    @Override
    public void onShown() {
        super.onShown();

        // The box's root view is recolored through the UI executor rather than directly in this
        // callback.
        Executors.getInstance().ui(new Runnable() {
            @Override
            public void run() {
                ((GuiTable)Boxes.getInstance().getBox().getTable()).getRootView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.window_background_color));
            }
        });

        // Declining is passed straight to the handler, and the dialog stays visible.
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyHandler.onDisagree();
            }
        });
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is hidden before onAgree runs, so whatever the handler shows next is
                // not covered by it.
                binding.alert.setVisibility(View.INVISIBLE);
                binding.blur.setVisibility(View.INVISIBLE);
                privacyHandler.onAgree();
            }
        });

        // Each entry pairs a title that must appear word for word in the message with the page it
        // opens.
        List<UrlClickable> list = new ArrayList<>();
        list.add(new UrlClickable("《基金销售服务协议》", "https://api.fundportal.example/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_1"));
        list.add(new UrlClickable("《隐私协议》", "https://api.fundportal.example/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_2"));
        list.add(new UrlClickable("《投资人权益须知》", "https://api.fundportal.example/gm/apiCommon/selectResourcesByTemplateKey/gm_protocol_3"));
        com.torvetix.jiahongfunds.Utils.UrlClickableSpan.set(binding.message, "尊敬的示例理财用户:\n感谢您信任并下载示例理财APP。\n依据相关法律法规，我们将在充分保\n障您的知情权且获得您的明确授权后\n收集、使用您的个人信息。\n请您务必仔细阅读《基金销售服务协议》、《隐私协议》、《投资人权益须知》，并确保您已全部了解关于您个人信息的收集使用规则。", list);

        // The dialog is made visible only after the listeners and the link text are in place.
        binding.blur.setVisibility(View.VISIBLE);
        binding.alert.setVisibility(View.VISIBLE);
    }

    @Override
    protected Class<ActivityLaunchBinding> getBindingClass() {
        return ActivityLaunchBinding.class;
    }

    @Override
    protected String getTitle() {
        return "";
    }
}
