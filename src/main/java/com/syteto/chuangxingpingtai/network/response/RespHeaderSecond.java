package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * HEADER of the SearchInfo reply: the elements of RespHeader.
 */
@Root(name = "HEADER")
public class RespHeaderSecond extends RespHeader {
}
