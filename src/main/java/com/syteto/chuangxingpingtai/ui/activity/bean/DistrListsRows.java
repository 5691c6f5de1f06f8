/*
 * Static helpers that copy dispatch-list reply rows into beans, keeping their order, and build the
 * multi-line text that a row of a list screen shows.
 */
package com.syteto.chuangxingpingtai.ui.activity.bean;

import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectDetailResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the dispatch-list rows of the list replies (T_DistrLists...Select, DispatchRecord) into
 * beans, and a bean into the text of its list row.
 */
public final class DistrListsRows {
    private DistrListsRows() {
    }

    public static List<T_DistrListsHuoTiHuoSelectBean> toBeans(List<T_DistrListsHuoTiHuoSelectDetailResp> resps) {
        List<T_DistrListsHuoTiHuoSelectBean> beans = new ArrayList<>();
        // A null list, as rows gives for a failed reply, becomes an empty list, so callers show
        // zero rows instead of failing.
        if (resps == null) {
            return beans;
        }
        for (T_DistrListsHuoTiHuoSelectDetailResp r : resps) {
            T_DistrListsHuoTiHuoSelectBean bean = new T_DistrListsHuoTiHuoSelectBean(r.getT_OrdersIdCount(), r.getT_OrdersId(),
                    r.getT_DistrListsId(), r.getBran(), r.getRecePoints(), r.getDistrNumber(), r.getDriverName(),
                    r.getCarrier(), r.getCarNumber(), r.getPayasyougo(), r.getPayondelivery(), r.getPayback(),
                    r.getOilcard(), r.getDeliveryfee(), r.getStevedores(), r.getHandlingcharges(), r.getOperatorTime(),
                    r.getIsFinish(), r.getFinishTime(), r.getLei());
            // MainID has no constructor parameter, so it is set after the bean is built.
            bean.setMainID(r.getMainID());
            beans.add(bean);
        }
        return beans;
    }

    public static String text(T_DistrListsHuoTiHuoSelectBean b) {
        // Values are concatenated as they are, so a null field prints "null"; a count of "5" reads
        // "运单：5条".
        return "派车单号：" + b.getDistrNumber() + "\n网点：" + b.getBran() + "  始发地：" + b.getRecePoints()
                + "\n司机：" + b.getDriverName() + "  车牌：" + b.getCarNumber() + "\n承运商：" + b.getCarrier()
                + "  运单：" + b.getT_OrdersIdCount() + "条\n现付：" + b.getPayasyougo() + "  到付：" + b.getPayondelivery()
                + "  回付：" + b.getPayback() + "  油卡：" + b.getOilcard() + "\n运输费：" + b.getDeliveryfee()
                + "  装卸费：" + b.getHandlingcharges() + "\n录单时间：" + b.getOperatorTime();
    }
}
