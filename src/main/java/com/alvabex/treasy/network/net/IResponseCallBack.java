/*
 * Each request sent through RetrofitRequest ends in one call here, onSuccess with the parsed
 * object or onFail.
 */
package com.alvabex.treasy.network.net;

/**
 * Answer of one RetrofitRequest call, delivered on the main thread. T is read from the
 * implementing class's generic supertype and parsed from the whole response body with Gson.
 */
public interface IResponseCallBack<T> {

    void onSuccess(T data);

    void onFail(OkHttpException failuer);
}
