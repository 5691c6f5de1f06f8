package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * HEADER of the Pushorder2 and ReceivOrder2 replies: the elements of PushorderRespHeader.
 */
@Root(name = "HEADER")
public class Pushorder2RespHeader extends PushorderRespHeader {
}
