package com.syteto.chuangxingpingtai.network.request.entity;

/** The common request HEADER (user, password, send time, version, user id and the rest). */
public class OrderCostReqHeader extends ReqHeader {
}
