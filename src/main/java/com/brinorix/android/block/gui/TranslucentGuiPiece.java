/*
 * Builds a full-size coloured view that serves as a background piece and forwards clicks on it to
 * the owning box.
 */
package com.brinorix.android.block.gui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.brinorix.android.block.Box;

/**
 * Background piece that dims what is under it with a colour (default black at about 40%); a click
 * on it goes to the box's onClickBackground.
 */
public class TranslucentGuiPiece extends GuiPiece {
    private final String colorHex;

    public TranslucentGuiPiece() {
        this(null);
    }

    public TranslucentGuiPiece(String colorHex) {
        this.colorHex = colorHex;
    }

    @Override
    protected View createView(ViewGroup parent, Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A null colour falls back to the default. Color.parseColor throws on a string it cannot
        // parse, and that happens when the view is created, not in the constructor.
        view.setBackgroundColor(Color.parseColor(colorHex != null ? colorHex : "#66000000"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is looked up at click time, and the click is ignored when the piece has
                // no box.
                Box box = getBox();
                if (box != null) {
                    box.onClickBackground();
                }
            }
        });
        return view;
    }

    @Override
    public boolean isExclusive() {
        return false;
    }

    @Override
    public int layout() {
        return 0;
    }
}
