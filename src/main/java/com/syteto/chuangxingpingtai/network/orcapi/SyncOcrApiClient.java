/*
 * Same fixed ID-card OCR request as AsyncOcrApiClient, but passes CallMethod.SYNC to the SDK.
 * Construction goes through build, which rejects a null parameter object with SdkException and
 * runs the SDK's own check.
 */
package com.syteto.chuangxingpingtai.network.orcapi;

import com.alibaba.cloudapi.sdk.BaseApiClient;
import com.alibaba.cloudapi.sdk.BaseApiClientBuildParam;
import com.alibaba.cloudapi.sdk.CallMethod;
import com.alibaba.cloudapi.sdk.SdkException;

import okhttp3.Callback;

public class SyncOcrApiClient extends BaseApiClient {


	private SyncOcrApiClient(BaseApiClientBuildParam buildParam) {
		super(buildParam);
	}
	public static final String HOST = "dm-51.data.aliyun.com";

	public static SyncOcrApiClient build(BaseApiClientBuildParam buildParam){
		if(buildParam == null){
			throw new SdkException("buildParam must not be null");
		}
		buildParam.check();

		return new SyncOcrApiClient(buildParam);
	}


	/**
	 * Posts bodyParam over plain HTTP to HOST with no extra path, query or header arguments; the
	 * result is handed to callback.
	 */
	public void orcRequest(byte[] bodyParam, final Callback callback) {

		String path = "/rest/160601/ocr/ocr_idcard.json";
		httpPost("http://", HOST, path,
				null,
				null,
				bodyParam,
				null, callback, CallMethod.SYNC);
	}
}
