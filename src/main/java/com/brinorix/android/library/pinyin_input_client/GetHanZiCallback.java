/*
 * Receives the characters found for a pinyin query, with a success flag and the pinyin as typed.
 */
package com.brinorix.android.library.pinyin_input_client;

import java.util.List;

public interface GetHanZiCallback {
    void onResult(boolean success, String pinyin, List<String> words);
}
