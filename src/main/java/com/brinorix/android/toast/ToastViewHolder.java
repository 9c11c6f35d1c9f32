/*
 * Keeps the ToastView alongside the item view so rebinding reaches the provider's own bind logic.
 */
package com.brinorix.android.toast;

import androidx.recyclerview.widget.RecyclerView;

class ToastViewHolder extends RecyclerView.ViewHolder {

    private final ToastView toastView;

    public ToastViewHolder(ToastView itemView) {
        super(itemView.getView());
        this.toastView = itemView;
    }

    public void bind(ToastViewModel model){
        // Delegates to the provider's view; the holder adds no binding of its own.
        toastView.bind(model);
    }
}
