/*
 * Keeps a list of search keywords, newest first, as one JSON array under a single key in SpUtil,
 * through one shared instance. Every read parses the stored JSON again, and every add rewrites the
 * whole list, so there is no copy in memory to keep in step.
 */
package com.torvetix.jiahongfunds.Utils;

import com.google.gson.Gson;
import com.torvetix.jiahongfunds.Dto.SearchHistoryViewModel;
import com.brinorix.android.http.util.ListOf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LocalSearchHistory {
    private static final String KEY_SEARCH = "keys";
    private static final Gson gson = new Gson();

    public void clear() {
        SpUtil.setString(KEY_SEARCH, "");
    }

    public int getItemCount() {
        return getItems().size();
    }

    public List<SearchHistoryViewModel> getItems() {
        List<SearchHistoryViewModel> searchHistoryViewModels = new ArrayList<>();
        String keys = SpUtil.getString(KEY_SEARCH);
        // Missing or empty storage yields an empty list, which is also how clear() reads back.
        if (keys != null && keys.length() > 0) {
            searchHistoryViewModels.addAll((Collection<? extends SearchHistoryViewModel>) gson.fromJson(keys, new ListOf(SearchHistoryViewModel.class)));
        }
        return searchHistoryViewModels;
    }

    public void addItem(String key) {
        List<SearchHistoryViewModel> models = getItems();
        // Walking backwards lets remove(i) run without skipping entries; each stored entry equal
        // to key is dropped, so searching a word again moves it to the front.
        for (int i = models.size() - 1; i >= 0; i--) {
            if (models.get(i).getValue().contentEquals(key)) {
                models.remove(i);
            }
        }
        models.add(0, new SearchHistoryViewModel(key));

        // Keeps the 10 newest entries: with 10 stored and a new key added at index 0, the entry at
        // index 10, the oldest, is removed.
        for (int i = models.size() - 1; i >= 10; i--) {
            models.remove(i);
        }

        SpUtil.setString(KEY_SEARCH, gson.toJson(models));
    }

    private LocalSearchHistory() {

    }

    private static final LocalSearchHistory ourInstance = new LocalSearchHistory();

    public static LocalSearchHistory getInstance() {
        return ourInstance;
    }
}
