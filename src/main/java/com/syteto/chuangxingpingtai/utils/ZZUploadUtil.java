package com.syteto.chuangxingpingtai.utils;

import android.content.Context;

import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadPDANReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.ScanUploadPDANResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;

import java.util.List;

import rx.Subscriber;

/**
 * 扫描数据上传
 * */
public class ZZUploadUtil {

    private UploadServiceLister serviceLister;
    private Context context;
    private Webservice webService;
    private Preferences configPre;

    public ZZUploadUtil(Context context) {
        this.context = context;
        webService = new Webservice();
        configPre = Preferences.getDefaultPreferences();
    }

    public void uploadService(List<ScanUploadBean> list) {
        if (!CheckNetUtil.checkNet(context)) {
            return;
        }
        webService.Execute(413, getXmlUploadEntity1(list).getStringXml(), new Subscriber<ScanUploadPDANResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                ToastTools.showToast("上传失败，请重试");
                serviceLister.uploadService(false);
            }

            @Override
            public void onNext(ScanUploadPDANResp uploadNResp) {
                if (uploadNResp.getRespHeader().getFlag().equals("2")) {
                    serviceLister.uploadService(true);
                } else {
                    ToastTools.showToast(uploadNResp.getRespHeader().getMessage());
                    serviceLister.uploadService(false);
                }
            }
        });
    }

    private ScanUploadPDANReq getXmlUploadEntity1(List<ScanUploadBean> list) {
        ScanUploadPDANReq req = new ScanUploadPDANReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(context));
        header.setUserID(SpUtils.getString(context, "user_id"));
        header.setUnderType("扫描上传");
        if (list.get(0).getDistrListID() == null) {
            header.setDistrListID("0");
        } else {
            header.setDistrListID( list.get(0).getDistrListID());
        }

        String orders = "";
        for (int i = 0; i < list.size(); i++) {
            ScanUploadBean bean = list.get(i);
            String num = "1";
            if (bean.getNum() != null) {
                num = bean.getNum();
            }
            String ysh = bean.getYsh().replaceAll(":", "");
            ysh = ysh.replaceAll("&", "");
            ysh = ysh.replaceAll("#", "");
            ysh = ysh.replaceAll(",", "");
            ysh = ysh.replaceAll("'", "");
            ysh = ysh.replaceAll("￥", "");
            ysh = ysh.replaceAll("\\.", "");
            ysh = ysh.replaceAll("。", "");
            ysh = ysh.replaceAll("、", "");
            ysh = ysh.replaceAll("，", "");
            ysh = ysh.replaceAll("\\?", "");
            ysh = ysh.replaceAll("？", "");
            ysh = ysh.replaceAll("=", "");
            ysh = ysh.replaceAll("\\*", "");
            ysh = ysh.replaceAll("……", "");
            ysh = ysh.replaceAll("%", "");
            ysh = ysh.replaceAll("\t", "");
            ysh = ysh.replaceAll("\u000B", "");
            ysh = ysh.replaceAll("\f", "");
            ysh = ysh.replaceAll("\u001c", "");
            ysh = ysh.replaceAll("\u001d", "");
            ysh = ysh.replaceAll("\u001e", "");
            ysh = ysh.replaceAll("\u001f", "");
            ysh = ysh.replaceAll("\u0004", "");
            ysh = ysh.trim();
            ysh = ysh + "#" + num + "#" + bean.getZl() + "#" + bean.getSmsj();

            if (i == list.size() - 1) {
                orders = orders + ysh;
            } else {
                orders = orders + ysh + ",";
            }
        }
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setID(list.get(0).getId());
        body.setCsbh(list.get(0).getCsbh());
        body.setLatitude(list.get(0).getLat());
        body.setLongitude(list.get(0).getLon());
        body.setPsqmdz(list.get(0).getPsqmdz());
        body.setSmlx(list.get(0).getSmlx());
        body.setSmsj(list.get(0).getSmsj());
        body.setYsh(orders);
        body.zl = list.get(0).getZl();
        body.setUnderPhoto(list.get(0).getUnderphoto());
        body.setBqbh(list.get(0).getBqhb());

        body.setScanNum("1");
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }


    public void setServiceLister(UploadServiceLister serviceLister) {
        this.serviceLister = serviceLister;
    }
    public interface UploadServiceLister {
        void uploadService(boolean isSuccess);
    }
}
