package com.torvetix.jiahongfunds.User.Favorite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvetix.jiahongfunds.BaseViewPiece;
import com.torvetix.jiahongfunds.Utils.Utils;
import com.torvetix.jiahongfunds.databinding.DeleteDialogBinding;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.gui.BackgroundType;
import com.brinorix.android.block.gui.GuiBox;

/**
 * Shows a transparent, non-exclusive popup with a single delete button placed against an anchor
 * view. Tapping the button closes the popup with Result.OK. Tapping elsewhere on the root closes
 * it without a result, so callers can tell a confirmed delete from a dismissal. Positioning waits
 * until onShown, when the anchor's screen location is read.
 */
public class DeleteDialog extends BaseViewPiece<DeleteDialogBinding> {
    /**
     * The anchor must be laid out by the time onShown runs, because its size and screen position
     * are read there.
     */
    private final View anchorView;

    public DeleteDialog(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public void onCreateView(ViewGroup container, Context context) {
        super.onCreateView(container, context);
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteDialog.this.remove(Result.OK);
            }
        });

        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteDialog.this.remove();
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
        // getLocationOnScreen fills p with the anchor's left (p[0]) and top (p[1]) in screen
        // pixels.
        int[] p = new int[2];
        anchorView.getLocationOnScreen(p);

        // This subtracts half of 84 dp from the anchor's horizontal centre. For example, with the
        // anchor at x=100 px and 200 px wide, and 84 dp converting to 252 px, x = 100 + 100 - 126
        // = 74. The top edge sits at the anchor's vertical middle.
        binding.delete.setX(p[0] + anchorView.getWidth() / 2f - Utils.dpToPx(getContext(), 84) / 2f);
        binding.delete.setY(p[1] + anchorView.getHeight() / 2f);
    }

    @Override
    protected Class<DeleteDialogBinding> getBindingClass() {
        return DeleteDialogBinding.class;
    }

    @Override
    protected String getTitle() {
        return "";
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public BackgroundType getBackgroundType(GuiBox box) {
        return BackgroundType.Transparent;
    }

}
