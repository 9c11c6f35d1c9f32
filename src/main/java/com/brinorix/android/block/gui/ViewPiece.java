package com.brinorix.android.block.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

/**
 * Base for pieces whose view comes from a generated ViewBinding class. The subclass names the
 * class, createView calls its static inflate(LayoutInflater) by reflection once and caches the
 * binding, and recreateView drops that cache so the next createView inflates again.
 */
public abstract class ViewPiece<VB extends ViewBinding> extends GuiPiece {
    protected VB binding;

    @Override
    protected View createView(ViewGroup viewGroup, Context context) {
        if (this.binding == null) {
            Class<VB> cls = getBindingClass();
            try {
                // Uses the one-argument inflate overload, so viewGroup is not passed and the root
                // view is not attached here.
                Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                binding = (VB) inflate.invoke(null, LayoutInflater.from(context));
                return binding.getRoot();
            } catch (Exception e) {
                // Any reflection or cast failure is only logged and leaves binding null, so
                // createView returns null.
                e.printStackTrace();
            }
        }
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void recreateView() {
        super.recreateView();
        binding = null;
    }

    @Override
    public int layout() {
        return 0;
    }

    /**
     * 子类需要提供VB的class
     *
     * @return Class<VB> binding
     */
    protected abstract Class<VB> getBindingClass();


}
