package com.bx.frame.http;

/**
 * The reply of a BxHttp request, delivered on the main thread.
 */
public abstract class HttpCallBack {
    /**
     * @param t the reply body
     */
    public void onSuccess(String t) {
    }

    /**
     * @param errorNo the HTTP status, or -1 when no reply came
     * @param strMsg  what went wrong
     */
    public void onFailure(int errorNo, String strMsg) {
    }
}
