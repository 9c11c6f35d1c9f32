/*
 * Runs the first-launch welcome pager with three fixed images. Skipping or pressing start calls
 * goToMainPiece, which saves the welcome flag, opens MainPiece and removes this piece. If the flag
 * is already set when the view is created, it goes to MainPiece without showing the pager.
 */
package com.torvetix.jiahongfunds.Launch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.MainPiece;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.Utils.SpUtil;
import com.torvetix.jiahongfunds.databinding.ActivityWelcomeScreenBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.singleton.Boxes;
import com.brinorix.android.executor.singleton.Executors;

import java.util.ArrayList;
import java.util.List;

public class WelcomePiece extends BaseViewPiece<ActivityWelcomeScreenBinding> {
    private final List<WelcomeViewModel> list = new ArrayList<>();

    public WelcomePiece(){
        list.add(new WelcomeViewModel(R.mipmap.launch1));
        list.add(new WelcomeViewModel(R.mipmap.launch2));
        list.add(new WelcomeViewModel(R.mipmap.launch3));
    }

    @Override
    public void onCreateView(ViewGroup root, Context context) {
        super.onCreateView(root, context);

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMainPiece();
            }
        });

        // Adding MainPiece is posted to the UI executor, while remove() runs at once in this
        // callback.
        if (SpUtil.isWelcome()) {
            Executors.getInstance().ui(new Runnable() {
                @Override
                public void run() {
                    add(MainPiece.getInstance());
                }
            });
            remove();
        } else {
            final WelcomeAdapter adapter = new WelcomeAdapter();
            binding.fragmentContainerView.setAdapter(adapter);
            adapter.setItems(list);
            adapter.setListener(new WelcomeAdapter.OnClickStartListener() {
                @Override
                public void onClickStart() {
                    goToMainPiece();
                }
            });
        }
    }

    @Override
    protected Class<ActivityWelcomeScreenBinding> getBindingClass() {
        return ActivityWelcomeScreenBinding.class;
    }

    @Override
    public boolean back() {
        return false;
    }

    @Override
    public boolean consumeBack() {
        return false;
    }

    public void goToMainPiece() {
        // The flag is saved before navigating, so StartPiece routes straight to MainPiece on the
        // next launch.
        SpUtil.setWelcome(true);
        Boxes.getInstance().add(MainPiece.getInstance());
        remove(Result.CANCEL);
    }

    @Override
    protected String getTitle() {
        return "欢迎";
    }
}
