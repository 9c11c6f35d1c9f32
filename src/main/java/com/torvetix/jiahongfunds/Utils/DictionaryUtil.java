/*
 * Resolves dictionary entries of a DictType, whose item list doubles as a cache filled from a
 * per-type server endpoint. getDict is the single fetch point: it serves cached items, or requests
 * them and stores a non-empty successful result. choose shows the items in an action sheet,
 * getDictByValue and getDictByLabel look one item up, and setDictName writes an item's label into
 * a TextView. When they fetch, they run getDict on a background thread and hand the result back on
 * the UI thread.
 */
package com.torvetix.jiahongfunds.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.torvetix.jiahongfunds.Dto.Response;
import com.torvetix.jiahongfunds.R;
import com.torvetix.jiahongfunds.View.ActionSheetDialog;
import com.brinorix.android.executor.singleton.Executors;
import com.brinorix.android.http.request.HttpRequest;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

/**
 * 字典工具类
 */
public class DictionaryUtil {
    /**
     * Shared by every call to getDict, so concurrent fetches run one at a time; a caller waiting
     * behind a successful fetch then finds the cache filled and skips its own request.
     */
    private static final Object lock = new Object();
    public static final DictionaryUtil instance = new DictionaryUtil();
    private final Random random = new Random();

    private DictionaryUtil() {
    }

    public static DictionaryUtil getInstance() {
        return instance;
    }

    /**
     * 选择字典中的数据
     *
     * @param c        context
     * @param dictType 字典类型对象
     * @param callback 返回回调
     */
    public void choose(final Context c, final DictType dictType, final Callback callback) {
        // With cached items the sheet opens at once. Otherwise a progress dialog covers the
        // background fetch and is hidden before the result is dispatched.
        if (dictType.getItems() != null && dictType.getItems().size() > 0) {
            show(c, dictType, callback, dictType.getItems());
        } else {
            DialogUtil.show(c);
            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {
                    final Response<List<DictItem>> response = getDict(dictType);
                    DialogUtil.hide(c);
                    // Only code 200 opens the sheet, and show still reports failure on that path
                    // when the list is empty; other codes pass the server message to onFailed.
                    if (response.getCode() == 200) {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                show(c, dictType, callback, response.getData());
                            }
                        });
                    } else {
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onFailed(response.getMsg());
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 根据value能够获得对应的值并返回给回调类对象
     *
     * @param dictType 字典类型值
     * @param value    具体的值
     * @param callback 回调
     */
    public void getDictByValue(final DictType dictType, final String value, final Callback callback) {
        // Without a callback there is nowhere to deliver a result, so no fetch is made.
        if (callback == null) {
            return;
        }

        if (dictType == null || value == null) {
            callback.onFailed("未找到");
            return;
        }

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response<List<DictItem>> response = getDict(dictType);
                final DictItem foundItem;
                DictItem tempItem = null;
                if (response != null && response.getCode() == 200
                        && response.getData() != null && response.getData().size() > 0) {
                    // The loop does not stop at a match, so when several items share the value the
                    // last one wins; contentEquals compares the text exactly, including case.
                    for (final DictItem dictItem : response.getData()) {
                        if (dictItem.getValue() != null && dictItem.getValue().contentEquals(value)) {
                            tempItem = dictItem;
                        }
                    }
                }
                // Copied into a final local so the UI-thread runnable can capture it.
                foundItem = tempItem;

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        if (foundItem != null) {
                            callback.onSuccess(foundItem);
                        } else {
                            callback.onFailed("未找到该对象");
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据label能够获得对应的值并返回给回调类对象
     *
     * @param dictType 字典类型值
     * @param label    具体的值
     * @param callback 回调
     */
    public void getDictByLabel(final DictType dictType, final String label, final Callback callback) {
        if (callback == null) {
            return;
        }

        if (dictType == null || label == null) {
            callback.onFailed("未找到");
            return;
        }

        Executors.getInstance().background(new Runnable() {
            @Override
            public void run() {
                final Response<List<DictItem>> response = getDict(dictType);
                final DictItem foundItem;
                DictItem tempItem = null;
                if (response != null && response.getCode() == 200
                        && response.getData() != null && response.getData().size() > 0) {
                    // Same search as getDictByValue but on labels; with duplicate labels the last
                    // matching item is returned.
                    for (final DictItem dictItem : response.getData()) {
                        if (dictItem.getLabel() != null && dictItem.getLabel().contentEquals(label)) {
                            tempItem = dictItem;
                        }
                    }
                }
                foundItem = tempItem;

                Executors.getInstance().ui(new Runnable() {
                    @Override
                    public void run() {
                        if (foundItem != null) {
                            callback.onSuccess(foundItem);
                        } else {
                            callback.onFailed("未找到该对象");
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询字典里面的数据是什么，
     *
     * @param dictType 字典对应的类型值
     * @return 字典对应的类型值
     */
    public Response<List<DictItem>> getDict(final DictType dictType) {
        // A synthetic 200 response wraps the cached items, so callers treat cache hits and server
        // hits alike.
        synchronized (lock) {
            if (dictType.getItems() != null && dictType.getItems().size() > 0) {
                Response<List<DictItem>> response = new Response<>();
                response.setCode(200);
                response.setMsg("使用本地缓存数据");
                response.setData(dictType.getItems());
                return response;
            }

            // The request drops the Authorization header and posts to a path ending in the type's
            // value. A failed or empty response is returned unchanged but not cached, so the next
            // call tries again.
            final Response<List<DictItem>> response = HttpUtil.postList(HttpRequest.create()
                    .url("/h5/api/dict/selectDictByType/" + dictType.getValue())
                    .excludeHeader("Authorization")
                    .build(), DictItem.class);
            if (response != null && response.getCode() == 200
                    && response.getData() != null && response.getData().size() > 0) {
                dictType.setItems(response.getData());
            }
            return response;
        }
    }

    /**
     * Each sheet row sends its own item to onSuccess; an empty or null list reports failure naming
     * the dictionary type.
     */
    private void show(final Context c, final DictType dictType, final Callback callback, List<DictItem> items) {
        if (items != null && items.size() > 0) {
            final ActionSheetDialog builder = new ActionSheetDialog(c).builder();
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(true);
            for (final DictItem item : items) {
                builder.addSheetItem(item.getLabel(), ActionSheetDialog.SheetItemColor.Black, i -> {
                    if (callback != null) {
                        callback.onSuccess(item);
                    }
                });
            }
            builder.show();
        } else {
            if (callback != null) {
                callback.onFailed("找不到" + dictType.getName());
            }
        }
    }

    /**
     * 将字典文字内容填充到textView里面去，
     *
     * @param dictType 字典对象
     * @param value    字典内对应的值
     * @param view     显示字典的view对象
     */
    public void setDictName(final DictType dictType, final String value, final TextView view) {
        setDictName(dictType, value, view, false);
    }

    /**
     * 将字典文字内容填充到textView里面去，
     *
     * @param dictType 字典对象
     * @param value    字典内对应的值
     * @param view     显示字典的view对象
     */
    public void setDictName(final DictType dictType, final String value, final TextView view, boolean hide) {
        if (dictType == null || value == null || view == null) {
            return;
        }

        // Cached items fill the view at once; otherwise the view is tagged with a random token
        // before the background fetch.
        if (dictType.getItems().size() > 0) {
            setTextView(view, dictType.getItem(value), hide);
        } else {
            // The token guards reused views. If a second call retags the view with 456 before the
            // fetch for 123 returns, the tag no longer equals 123, so the stale label is skipped.
            final int randomValue = random.nextInt(100000);
            view.setTag(R.id.set_dictionary_value, randomValue);
            // A weak reference keeps the pending fetch from holding a destroyed view; if the view
            // is gone, the result is dropped.
            final WeakReference<TextView> reference = new WeakReference<>(view);
            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {
                    Response<List<DictItem>> response = getDict(dictType);
                    // A failed fetch leaves the view's text unchanged and its tag in place.
                    if (response != null && response.getCode() == 200
                            && response.getData() != null && response.getData().size() > 0) {
                        final DictItem foundItem = dictType.getItem(value);
                        Executors.getInstance().ui(new Runnable() {
                            @Override
                            public void run() {
                                final TextView v = reference.get();
                                if (v != null) {
                                    Object tag = v.getTag(R.id.set_dictionary_value);
                                    if (tag != null && tag.equals(randomValue)) {
                                        v.setTag(R.id.set_dictionary_value, null);
                                        setTextView(v, foundItem, hide);
                                    }
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * A found item shows its label and makes the view visible. A missing item shows 空 and, only
     * when hide is true, makes the view invisible while keeping its space.
     */
    private void setTextView(final TextView textView, final DictItem item, boolean hide) {
        if (item != null) {
            textView.setText(item.getLabel());
            if (textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setText("空");

            if (hide) {
                if (textView.getVisibility() != View.INVISIBLE) {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * 从字典中获得值的回调类
     */
    public interface Callback {
        /**
         * 成功的回调
         *
         * @param item 返回回来的数据
         */
        void onSuccess(final DictItem item);

        /**
         * 失败的回调
         *
         * @param msg 回调信息
         */
        void onFailed(final String msg);
    }
}
