/*
 * Fetches the cargo-label print format with service code 389 when the object is constructed, and
 * stores a matching code under the "huoqian" key through SpUtils. No request is sent when
 * CheckNetUtil reports no network. Otherwise the header is filled from stored credentials, and the
 * version and user id are replaced by empty strings when null. onNext passes the response on only
 * if the flag is "2" and the list is non-null, and dealData maps the first entry's format name to
 * the stored value. Nothing is reported back, so callers read the key from SpUtils afterwards.
 */
package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.util.Log;

import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.CargoLabelFormatInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CargoLabelFormatInfoResp;
import com.syteto.chuangxingpingtai.network.response.CargoLabelFormatInfoResp1;
import com.syteto.chuangxingpingtai.preferences.Preferences;

import rx.Subscriber;

public class ObtainLabelFormat {
    private Context context;
    private Webservice webService;
    private Preferences configPre;

    public ObtainLabelFormat(Context context) {
        this.context = context;
        webService = new Webservice();
        configPre = Preferences.getDefaultPreferences();
        obtainHuoQianFormat();
    }

    private void obtainHuoQianFormat() {
        // Unlike ObtainAreaUtil, this checks connectivity first and returns silently, so
        // constructing the object while offline does nothing.
        if (!CheckNetUtil.checkNet(context)) return;
        CargoLabelFormatInfoReq require = new CargoLabelFormatInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(context) == null ? "" : AppUtils.getVersionName(context));
        reqHeader.setUserID(SpUtils.getString(context, "user_id") == null ? "" : SpUtils.getString(context, "user_id"));
        require.setReqHeader(reqHeader);


        webService.Execute(389, require.getStringXml(), new Subscriber<CargoLabelFormatInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only printed, and the stored key keeps whatever value it had.
                e.printStackTrace();
            }

            @Override
            public void onNext(CargoLabelFormatInfoResp cargoLabelFormatInfoResp) {
                if (cargoLabelFormatInfoResp.getRespHeader().getFlag().equals("2")
                        && cargoLabelFormatInfoResp.getCarInfoDetailRespList() != null) {
                    dealData(cargoLabelFormatInfoResp);
                }
            }
        });
    }

    private void dealData(CargoLabelFormatInfoResp obj) {
        // An empty list leaves the stored value unchanged. Only the first entry is used.
        if (obj.getCarInfoDetailRespList().size() == 0) return;
        CargoLabelFormatInfoResp1 bean = obj.getCarInfoDetailRespList().get(0);
        // Ten exact format names map, in order, to the strings "" and "1" through "9". A name that
        // matches none of them writes nothing, so the previous value stays. getFormatName is the
        // receiver of equals, so it must not be null.
        if (bean.getFormatName().equals("新打印机")) {
            SpUtils.putString(context, "huoqian", "");
        } else if (bean.getFormatName().equals("旧打印机")) {
            SpUtils.putString(context, "huoqian", "1");
        } else if (bean.getFormatName().equals("到站放大")) {
            SpUtils.putString(context, "huoqian", "2");
        } else if (bean.getFormatName().equals("8*6开单标准版")) {
            SpUtils.putString(context, "huoqian", "3");
        } else if (bean.getFormatName().equals("8*6开单格式1")) {
            SpUtils.putString(context, "huoqian", "4");
        } else if (bean.getFormatName().equals("8*6开单格式2")) {
            SpUtils.putString(context, "huoqian", "5");
        } else if (bean.getFormatName().equals("8*6开单格式3")) {
            SpUtils.putString(context, "huoqian", "6");
        } else if (bean.getFormatName().equals("7.7*4标准版")) {
            SpUtils.putString(context, "huoqian", "7");
        } else if (bean.getFormatName().equals("8*5标准版")) {
            SpUtils.putString(context, "huoqian", "8");
        } else if (bean.getFormatName().equals("7.7*4表格版")) {
            SpUtils.putString(context, "huoqian", "9");
        }
    }

}
