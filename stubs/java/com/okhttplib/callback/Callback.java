// Stand-in for the okhttplib wrapper's Callback: the result of an async request, on the main thread.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface Callback {

    // 2xx, the body text in info.getRetDetail()
    void onSuccess(HttpInfo info) throws IOException;

    // HTTP status, or a small code on a transport failure, in info.getNetCode()
    void onFailure(HttpInfo info) throws IOException;
}
