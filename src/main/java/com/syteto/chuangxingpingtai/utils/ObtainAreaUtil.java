/*
 * Requests the area list from the web service as soon as the object is constructed, and turns the
 * flat rows into a province, city and district tree for a listener. otainArea fills the request
 * header from stored credentials, the app version and the user id, then calls Execute with code
 * 440. onNext keeps the rows only when the response flag is "2" and the list is non-null;
 * otherwise it uses an empty list. dealAddressData groups the rows by name at each level, keeping
 * first-seen order and dropping duplicates, then hands the ProBean list to successListener.
 * Because the request starts in the constructor, a response handled before setSuccessListener is
 * called is built but not delivered.
 */
package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.util.Log;

import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.AeraInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.AeraInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.AeraInfoResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.AreaBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.CityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class ObtainAreaUtil {
    /**
     * Replaced wholesale in onNext; every find helper scans this list or a subset of it.
     */
    private List<AeraInfoDetailResp> areaArray = new ArrayList<>();
    private Preferences configPre = Preferences.getDefaultPreferences();
    private Webservice webService = new Webservice();
    private Context context;
    private ObtainSuccessListener successListener;

    public ObtainAreaUtil(Context context) {
        this.context = context;
        otainArea();
    }

    //获取区域基础数据
    private void otainArea() {
        AeraInfoReq req = new AeraInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(context));
        header.setUserID(SpUtils.getString(context, "user_id"));
        req.setReqHeader(header);


        webService.Execute(440, req.getStringXml(), new Subscriber<AeraInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, so the listener is never called on failure.
                e.printStackTrace();
            }

            @Override
            public void onNext(AeraInfoResp aeraInfoResp) {
                // A flag other than "2", or a null list, yields an empty list, so dealAddressData
                // still runs and the listener receives an empty tree.
                List<AeraInfoDetailResp> dateList = new ArrayList<>();
                if (aeraInfoResp.getRespHeader().getFlag().equals("2")
                        && null != aeraInfoResp.getAeraInfoDetailRespList()) {
                    dateList = aeraInfoResp.getAeraInfoDetailRespList();
                }
                areaArray = dateList;

                dealAddressData();//整理数据给操作者
            }
        });
    }

    private void dealAddressData() {

        // Collects distinct province names in first-seen order; rows for A, B, A give [A, B].
        List<String> prolist = new ArrayList<>();
        for (AeraInfoDetailResp i : areaArray) {
            if (!prolist.contains(i.getCusPro())) prolist.add(i.getCusPro());
        }

        List<ProBean> proBeans = new ArrayList<>();
        for (String proname : prolist) {
            // Each level re-filters the rows of the level above, so a city name shared by two
            // provinces appears under each province separately.
            List<AeraInfoDetailResp> proRows = findPro(proname);
            List<String> citylist = findCity(proRows);
            List<CityBean> cityBeans = new ArrayList<>();
            for (String citystr : citylist) {
                List<AeraInfoDetailResp> cityRows = findCityRows(proRows, citystr);
                List<String> arealist = findDistricts(cityRows);
                List<AreaBean> arealistbean = new ArrayList<>();
                for (String areastr : arealist) {
                    AreaBean areaBean = new AreaBean();
                    areaBean.setAreaName(areastr);
                    arealistbean.add(areaBean);
                }
                CityBean cityBean = new CityBean(citystr, arealistbean);
                cityBeans.add(cityBean);
            }
            ProBean proBean = new ProBean(proname, cityBeans);
            proBeans.add(proBean);
        }

        // Without a listener, the built tree is discarded.
        if (successListener != null) {
            successListener.ObtainSuccess(proBeans);
        }
    }

    private List<AeraInfoDetailResp> findPro(String proname) {//查询相同省份名字的元素集合
        List<AeraInfoDetailResp> list = new ArrayList<>();
        for (AeraInfoDetailResp i : areaArray) {
            // Matching is exact and case-sensitive, through String.equals.
            if (proname.equals(i.getCusPro()))
                list.add(i);
        }
        return list;
    }

    private List<String> findCity(List<AeraInfoDetailResp> temp) {//查询省份集合中的市名集合
        List<String> list = new ArrayList<>();
        for (AeraInfoDetailResp i : temp) {
            if (!list.contains(i.getCusCity())) list.add(i.getCusCity());
        }
        return list;
    }

    private List<AeraInfoDetailResp> findCityRows(List<AeraInfoDetailResp> temp, String cityname) {
        //查询城市名字相同的元素集合
        List<AeraInfoDetailResp> list = new ArrayList<>();
        for (AeraInfoDetailResp i : temp) {
            if (cityname.equals(i.getCusCity()))
                list.add(i);
        }
        return list;
    }

    private List<String> findDistricts(List<AeraInfoDetailResp> temp) {
        //查询区域的名字集合
        List<String> list = new ArrayList<>();
        for (AeraInfoDetailResp i : temp) {
            if (!list.contains(i.getCusDistrict())) list.add(i.getCusDistrict());
        }
        return list;
    }

    /**
     * Must be set before the response is handled, because dealAddressData reads the listener only
     * once.
     */
    public void setSuccessListener(ObtainSuccessListener successListener) {
        this.successListener = successListener;
    }

    public interface ObtainSuccessListener {
        void ObtainSuccess(List<ProBean> list);
    }
}
