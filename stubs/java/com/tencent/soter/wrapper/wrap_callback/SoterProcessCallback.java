// Stand-in for Tencent soter's SoterProcessCallback: receives the result of a soter process.
package com.tencent.soter.wrapper.wrap_callback;

public interface SoterProcessCallback<T> {
    void onResult(T result);
}
