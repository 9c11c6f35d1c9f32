/*
 * Callback that ToastAdapter fires when a shown toast is tapped, with its position and model.
 */
package com.brinorix.android.toast;

interface OnToastClickListener {

    void onClickToast(int which, ToastViewModel deleteItem);

}
