/*
 * Declares the only two calls the app makes: each takes its relative path through @Url, resolved
 * against the Retrofit base URL, the token as a header Retrofit omits when null, and the parameter
 * map as the query string or the form body.
 */
package com.alvabex.treasy.network.net;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/** The Retrofit service: reads are GETs with query parameters, writes are form POSTs. */
public interface ApiService {

    @GET
    Observable<ResponseBody> get(@Url String path, @Header("token") String token,
                                 @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String path, @Header("token") String token,
                                  @FieldMap Map<String, Object> params);
}
