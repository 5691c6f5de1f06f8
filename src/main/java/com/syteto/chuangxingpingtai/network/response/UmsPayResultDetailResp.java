/*
 * Maps an InfoDetail element to an object with no mapped fields, so none of its content is kept.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

@Root(name = "InfoDetail")
public class UmsPayResultDetailResp {
}
