/*
 * Builds and caches one Retrofit-backed ApiService for the whole process, together with one
 * OkHttpClient. getApiService creates the service on first use. resetUrl always rebuilds it from
 * the current server address in Preferences, so it should be called after that address changes.
 * Both methods keep the existing client and so reuse its connections and timeouts. The converter
 * reads and writes Simple XML request and response classes, and the RxJava adapter lets ApiService
 * methods return observables.
 */
package com.syteto.chuangxingpingtai.network;

import android.util.Log;

import com.syteto.chuangxingpingtai.BuildConfig;
import com.syteto.chuangxingpingtai.preferences.Preferences;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitManager {

    /**
     * Replaced on every rebuild; callers that kept the old reference keep using the old base URL.
     */
    private static ApiService apiService;

    /**
     * Created at most once and shared by every Retrofit instance built here.
     */
    private static OkHttpClient mOkHttpClient;

    private static Retrofit retrofit;


    /**
     * Synchronized with resetUrl so two threads cannot both see a null retrofit and build two
     * services.
     */
    public static synchronized ApiService getApiService() {
        if (retrofit == null) {
            mOkHttpClient = getmOkHttpClient();
            retrofit = new Retrofit.Builder()
                    .client(mOkHttpClient)
                    .baseUrl("http://"+Preferences.getDefaultPreferences().getServerAddrHeaderOne()+Preferences.getDefaultPreferences().getServerAddr())
                    .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }

        return apiService;
    }

    /**
     * Unlike getApiService, rebuilds unconditionally, so the new Preferences address takes effect
     * for every later getApiService call.
     */
    public static synchronized void resetUrl(){
        // Guards the case where resetUrl runs before any getApiService call.
        if (mOkHttpClient == null) {
            mOkHttpClient = getmOkHttpClient();
        }
        retrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl("http://"+Preferences.getDefaultPreferences().getServerAddrHeaderOne()+Preferences.getDefaultPreferences().getServerAddr())
                .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 设置okhttp的日志拦截器
     * */
    public static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("RetrofitManager", message);
            }
        });
        // BODY level logs request and response lines, headers and full bodies through Log.e under
        // the tag RetrofitManager.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }


    /**
     * Lazily builds the client: a 10 second connect timeout and 30 second read and write timeouts,
     * with the logging interceptor only in debug builds. It is not synchronized itself and relies
     * on callers above holding the class lock.
     */
    public static OkHttpClient getmOkHttpClient() {
        if (mOkHttpClient == null) {
            if (BuildConfig.DEBUG) {
                mOkHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .addInterceptor(getHttpLoggingInterceptor())
                        .build();
            } else {
                mOkHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .build();
            }
        }
        return mOkHttpClient;
    }

}
