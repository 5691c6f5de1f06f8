package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * The CustomerInfo reply as login reads it: the same reply as CustomerInfoResp.
 */
@Root(name = "CustomerInfo")
public class LoginResp extends CustomerInfoResp {
}
