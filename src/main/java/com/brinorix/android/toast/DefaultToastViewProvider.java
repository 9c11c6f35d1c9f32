/*
 * Supplies the toast view used when no other ToastViewProvider is set. Each view inflates the
 * toast_piece layout and shows a model's content in its toast_name TextView. The ToastAdapter asks
 * for one view per view holder, and RecyclerView rebinds it as items change.
 */
package com.brinorix.android.toast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class DefaultToastViewProvider implements ToastViewProvider {

    @Override
    public ToastView createView(ViewGroup parent) {
        return new DefaultToastView(parent);
    }

    static class DefaultToastView implements ToastView{
        private final TextView toastTextView;

        private final View itemView;

        DefaultToastView(ViewGroup parent){
            // Inflated against the parent so the layout params resolve, but with attachToRoot
            // false because RecyclerView attaches item views itself.
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.toast_piece, parent, false);
            toastTextView = itemView.findViewById(R.id.toast_name);
        }

        @Override
        public View getView() {
            return itemView;
        }

        @Override
        public void bind(ToastViewModel model) {
            // Only the text is bound; the model's duration and id are used elsewhere.
            toastTextView.setText(model.getContent());
        }
    }
}
