/*
 * Base class whose subclasses share the single API service built by RetrofitManager.
 */
package com.syteto.chuangxingpingtai.network;

public abstract class AbsWebservice {
    public final ApiService client;

    /**
     * The service is captured once here, so a later RetrofitManager.resetUrl does not reach
     * instances that already exist.
     */
    protected  AbsWebservice(){
        client = RetrofitManager.getApiService();
    }


}
