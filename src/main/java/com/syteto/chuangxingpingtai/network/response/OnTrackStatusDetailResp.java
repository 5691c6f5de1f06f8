package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * One OnTrackStatus row: the TrackStatus of a StatusInfo row.
 */
@Root(name = "InfoDetail")
public class OnTrackStatusDetailResp extends StatusInfoResp1 {
}
