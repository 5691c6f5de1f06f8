package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

/**
 * 开头信息 of a waybill being billed: 排队号 pdh, 运单号 ydh (the "系统生成" placeholder or a typed
 * number), the order guid (user id + current millis) and the 委托单号 wtdh.
 */
public class Kaitou {
    private String pdh;
    private String ydh;
    private String guid;
    private String wtdh;

    public Kaitou(String pdh, String ydh, String guid, String wtdh) {
        this.pdh = pdh;
        this.ydh = ydh;
        this.guid = guid;
        this.wtdh = wtdh;
    }

    public String getPdh() {
        return pdh;
    }

    public String getYdh() {
        return ydh;
    }

    public String getGuid() {
        return guid;
    }

    public String getWtdh() {
        return wtdh;
    }
}
