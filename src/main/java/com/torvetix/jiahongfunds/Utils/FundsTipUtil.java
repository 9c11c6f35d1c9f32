/*
 * Looks up the FundTip dictionary entry whose value matches a given type and passes it to the
 * caller's callback, or passes null. A null or empty type answers at once on the calling thread.
 * Any other type is looked up from a background executor, and both the success path and the
 * failure path of DictionaryUtil post their result back to the UI thread before calling the
 * callback.
 */
package com.torvetix.jiahongfunds.Utils;

import com.torvetix.jiahongfunds.Constant.DictType;
import com.torvetix.jiahongfunds.Dto.DictItem;
import com.brinorix.android.executor.singleton.Executors;

public class FundsTipUtil
{
    public interface Callback
    {
        void onFundTip(DictItem dictItem);
    }

    public static void getFundsTip(final String type, final Callback callback)
    {
        // A null or empty type skips the lookup and reports null before this method returns,
        // unlike the other paths, which answer later.
        if (type == null || type.contentEquals(""))
        {
            callback.onFundTip(null);
        }
        else
        {
            Executors.getInstance().background(new Runnable() {
                @Override
                public void run() {

                    // Matches by value within the FundTip dictionary type.
                    DictionaryUtil.getInstance().getDictByValue(DictType.FundTip, type, new DictionaryUtil.Callback() {
                        @Override
                        public void onSuccess(final DictItem dict) {
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run()
                                {
                                    callback.onFundTip(dict);
                                }
                            });
                        }

                        @Override
                        public void onFailed(String s)
                        {
                            // A failure is reported as null and its message s is dropped, so
                            // callers cannot tell a failed lookup from an empty type.
                            Executors.getInstance().ui(new Runnable() {
                                @Override
                                public void run()
                                {
                                    callback.onFundTip(null);
                                }
                            });
                        }
                    });
                }
            });
        }
    }
}
