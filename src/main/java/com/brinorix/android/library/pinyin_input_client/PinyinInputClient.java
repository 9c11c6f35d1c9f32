/*
 * Looks up Chinese characters for typed pinyin on a background thread and delivers one page of
 * them on the UI thread. query normalizes the input and takes the exact-match list from a sorted
 * table. It then appends the lists for longer keys with the same prefix and slices start and count
 * out of the combined list. getTable builds the table once, lazily, and all later queries share
 * it.
 */
package com.brinorix.android.library.pinyin_input_client;

import com.brinorix.android.executor.singleton.Executors;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Pinyin to Chinese characters for the keyboards. The table (toneless pinyin -> characters of the
 * common CJK block, from pinyin4j) is built once on first use. Characters whose pinyin equals the
 * typed text come first, then those whose pinyin starts with it. Results arrive on the UI thread.
 */
public class PinyinInputClient {
    private static final PinyinInputClient instance = new PinyinInputClient();
    /**
     * Volatile so the double-checked build in getTable gives other threads a fully filled map.
     */
    private volatile TreeMap<String, List<String>> table;

    public static PinyinInputClient getInstance() {
        return instance;
    }

    public void query(String pinyin, int start, int count, GetHanZiCallback callback) {
        Executors.getInstance().background(() -> {
            List<String> words = new ArrayList<>();
            boolean success = false;
            try {
                // Lowercased, with apostrophes removed and ends trimmed; e.g. "Xi'an" becomes
                // "xian". An empty key returns no words with success true.
                String key = pinyin == null ? "" : pinyin.toLowerCase().replace("'", "").trim();
                if (key.length() > 0) {
                    List<String> all = new ArrayList<>();
                    TreeMap<String, List<String>> map = getTable();
                    List<String> exact = map.get(key);
                    if (exact != null) {
                        all.addAll(exact);
                    }
                    // tailMap leaves out the exact key, which is already added. Keys that start
                    // with the prefix sort in one unbroken run right after it, so the first key
                    // that does not match ends the scan; e.g. "zh" collects zha, zhai and so on up
                    // to the last zhu key.
                    for (Map.Entry<String, List<String>> entry : map.tailMap(key, false).entrySet()) {
                        if (!entry.getKey().startsWith(key)) {
                            break;
                        }
                        all.addAll(entry.getValue());
                    }
                    // Paging over the combined list treats a negative start as 0, and a count of 0
                    // or less gives nothing; e.g. 30 matches, start 20 and count 20 give 10. A
                    // character with readings under several matching keys can appear more than
                    // once.
                    for (int i = Math.max(0, start); i < all.size() && words.size() < count; i++) {
                        words.add(all.get(i));
                    }
                }
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied to a final local for the lambda. An exception leaves success false with
            // whatever words were gathered before it.
            final boolean result = success;
            Executors.getInstance().ui(() -> callback.onResult(result, pinyin, words));
        });
    }

    private TreeMap<String, List<String>> getTable() throws Exception {
        if (table == null) {
            synchronized (this) {
                if (table == null) {
                    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                    format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                    format.setVCharType(HanyuPinyinVCharType.WITH_V);
                    TreeMap<String, List<String>> map = new TreeMap<>();
                    // Walks the range one char at a time; characters with no reading are skipped.
                    for (char c = 0x4E00; c <= 0x9FA5; c++) {
                        String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                        if (readings == null) {
                            continue;
                        }
                        for (String reading : readings) {
                            List<String> list = map.get(reading);
                            if (list == null) {
                                list = new ArrayList<>();
                                map.put(reading, list);
                            }
                            // Removes duplicates within one reading: once tones are dropped, a
                            // character's different tones can give the same toneless reading more
                            // than once.
                            if (!list.contains(String.valueOf(c))) {
                                list.add(String.valueOf(c));
                            }
                        }
                    }
                    // Published only after the map is complete, so readers never see a partial
                    // table.
                    table = map;
                }
            }
        }
        return table;
    }
}
