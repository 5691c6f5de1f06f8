/*
 * Two static converters turn reply objects into the beans the track screens take. detail copies
 * one TrackInfoByOrderResp2 field by field into a TrackInfoDetailBean. nodes maps each
 * TrackInfoByOrderResp3 to a TrackInfoNodeBean, keeping the reply's order. The private constructor
 * prevents instances, so both are called on the class. Neither catches NumberFormatException, so a
 * malformed ID or coordinate stops the whole conversion.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp2;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp3;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a TrackInfoByOrder reply into the "detailBean" / "nodeBeanList" extras of the track
 * screens (OrderQueryDetailActivity, HuiZongInfoThreeActivity).
 */
public final class TrackInfoBeans {
    private TrackInfoBeans() {
    }

    /** The ID must be a decimal integer string. */
    public static TrackInfoDetailBean detail(TrackInfoByOrderResp2 r) {
        // Integer.parseInt throws on null, on text such as "12a" and on numbers beyond int range.
        // The thirty-seven strings after it must follow the constructor's parameter order exactly.
        // SignOPTel is read as a field, not through a getter.
        TrackInfoDetailBean detailBean = new TrackInfoDetailBean(Integer.parseInt(r.getID()),
                r.getOrderNo(), r.getCusNo(), r.getSCusName(), r.getSPersonName(), r.getSCusTel(), r.getsCusAdd(),
                r.getCusStation(), r.getCusDest(), r.getCusArea(), r.getRPersonName(), r.getRCusTel(), r.getRCusAdd(),
                r.getDshk(), r.getZl(), r.getJs(), r.getCargoName(), r.getYsfs(), r.getSfsh(), r.getBz(), r.getHdfs(),
                r.getTj(), r.getRemark1(), r.getRemark4(), r.getFkfs(), r.getTtz(), r.getOrderDate(),
                r.getRecipPerson(), r.getSignDate(), r.getSignPerson(), r.getPicUrl(), r.getHTH(), r.getPSDH(),
                r.getWDMC(), r.getDDSJ(), r.getSignPerson1(), r.getSignOP(), r.SignOPTel);
        // These three values are not constructor parameters, so they have to be set here.
        // Otherwise the bean would carry null for them.
        detailBean.setFyImgUrl(r.getFyImgUrl());
        detailBean.setQsImgUrl(r.getQsImgUrl());
        detailBean.setComName(r.getComName());
        return detailBean;
    }

    /** A coordinate that is null or contains a space reads as 0. */
    public static ArrayList<TrackInfoNodeBean> nodes(List<TrackInfoByOrderResp3> resps) {
        ArrayList<TrackInfoNodeBean> nodeBeans = new ArrayList<>();
        for (TrackInfoByOrderResp3 r : resps) {
            // Each coordinate defaults to 0 and is replaced only when parsing is tried. For
            // example, "30.5" gives 30.5f, while null or "30 .5" leaves 0. Text such as "abc"
            // passes the check, and then Float.parseFloat throws.
            float lat = 0, lon = 0;
            if (r.getLatitude() != null && !r.getLatitude().contains(" "))
                lat = Float.parseFloat(r.getLatitude());
            if (r.getLongitude() != null && !r.getLongitude().contains(" "))
                lon = Float.parseFloat(r.getLongitude());
            // Longitude is passed before latitude, matching TrackInfoNodeBean's parameter order.
            // The list keeps the reply's order, an empty list returns an empty result, and a null
            // list throws NullPointerException in the loop.
            nodeBeans.add(new TrackInfoNodeBean(r.getOpTime(), r.getStatus(), r.getContent(), lon, lat));
        }
        return nodeBeans;
    }
}
