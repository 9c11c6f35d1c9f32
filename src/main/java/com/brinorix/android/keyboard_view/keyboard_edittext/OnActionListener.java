/*
 * Callbacks that carry inserted text, deletes, clears and finish to the edited field.
 */
package com.brinorix.android.keyboard_view.keyboard_edittext;

public interface OnActionListener {
    //插入
    void insert(String content, String tag);
    //删除
    void delete(String tag);
    //清空
    void clear();
    //结束
    void finish(String tag);

}
