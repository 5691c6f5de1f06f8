/* Stand-in for the Alibaba Cloud API gateway SDK (com.alibaba.cloudapi.sdk, not served by any
 * registry here): only the members this app calls. */
package com.alibaba.cloudapi.sdk;

/** The key pair the API market assigned to the app. */
public class BaseApiClientBuildParam {
    private String appKey;
    private String appSecret;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void check() {
        if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
            throw new SdkException("appKey and appSecret must not be empty");
        }
    }
}
