package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersZhongZhuanJianDanSelect1")
public class T_OrdersZhongZhuanJianDanSelect1Resp {
    @Element(name = "HEADER")
    public RespHeader respHeader;
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_OrdersZhongZhuanSelectDetailResp.class)
    private List<T_OrdersZhongZhuanSelectDetailResp> selectDetailResps = new ArrayList<>(0);

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<T_OrdersZhongZhuanSelectDetailResp> getSelectDetailResps() {
        return selectDetailResps;
    }
}
