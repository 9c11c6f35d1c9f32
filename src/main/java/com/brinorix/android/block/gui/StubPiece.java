package com.brinorix.android.block.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinorix.android.block.Piece;
import com.brinorix.android.block.R;
import com.brinorix.android.block.Result;
import com.brinorix.android.block.ResultCallback;
import com.brinorix.android.block.SubBoxDelegate;

public class StubPiece extends GuiPiece {
    @Override
    protected View createView(ViewGroup viewGroup, Context context) {
        // attachToRoot is false, so viewGroup only supplies layout params and the caller decides
        // where the view is attached.
        return LayoutInflater.from(context).inflate(R.layout.block_library_stub_piece, viewGroup, false);
    }

    @Override
    public int layout() {
        // No layout id is returned here; the view comes from createView above.
        return 0;
    }

    @Override
    public void add(Piece piece) {

    }

    @Override
    public <T extends Piece> void add(T piece, ResultCallback<T> resultCallback) {

    }

    @Override
    public void addSubBox(String id, SubBoxDelegate subBoxDelegate) {

    }

    @Override
    public void remove() {

    }

    @Override
    public void removeBox() {

    }

    @Override
    public void removeTable() {

    }

    @Override
    public void remove(Result result) {

    }

    @Override
    public void remove(Result result, Object passData) {

    }
}
