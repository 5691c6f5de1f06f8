/* Stand-in for the Alibaba Cloud API gateway SDK (com.alibaba.cloudapi.sdk, not served by any
 * registry here): only the members this app calls. The request is made with OkHttp and carries
 * the app key in X-Ca-Key; the gateway's request signature is not computed. */
package com.alibaba.cloudapi.sdk;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseApiClient {
    private static final MediaType BYTES = MediaType.parse("application/octet-stream");

    private final String appKey;
    private final OkHttpClient client = new OkHttpClient();

    protected BaseApiClient(BaseApiClientBuildParam buildParam) {
        appKey = buildParam.getAppKey();
    }

    /**
     * Posts body to scheme + host + path ("[name]" parts of the path replaced by pathParams) and
     * hands the outcome to callback: on the calling thread before returning for SYNC, on an OkHttp
     * thread for ASYNC. The callback owns the Response and closes its body.
     */
    protected void httpPost(String scheme, String host, String path, Map<String, String> pathParams,
                            Map<String, String> queryParams, byte[] body, Map<String, String> headerParams,
                            Callback callback, CallMethod callMethod) {
        if (pathParams != null) {
            for (Map.Entry<String, String> e : pathParams.entrySet()) {
                path = path.replace("[" + e.getKey() + "]", e.getValue());
            }
        }
        HttpUrl.Builder url = HttpUrl.parse(scheme + host + path).newBuilder();
        if (queryParams != null) {
            for (Map.Entry<String, String> e : queryParams.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request.Builder request = new Request.Builder()
                .url(url.build())
                .header("X-Ca-Key", appKey)
                .header("Accept", "application/json")
                .post(RequestBody.create(BYTES, body == null ? new byte[0] : body));
        if (headerParams != null) {
            for (Map.Entry<String, String> e : headerParams.entrySet()) {
                request.header(e.getKey(), e.getValue());
            }
        }
        Call call = client.newCall(request.build());
        if (callMethod == CallMethod.ASYNC) {
            call.enqueue(callback);
            return;
        }
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            callback.onFailure(call, e);
            return;
        }
        try {
            callback.onResponse(call, response);
        } catch (IOException e) {
            // As OkHttp does for enqueued calls: a callback that failed after getting its
            // response is not told of a failure too.
            e.printStackTrace();
        }
    }
}
