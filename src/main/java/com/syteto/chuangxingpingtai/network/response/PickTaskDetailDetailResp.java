package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Root;

/**
 * One TaskDetail row of the PickTaskDetail replies: the fields of a DispatchInfoDetail row.
 */
@Root(name = "TaskDetail")
public class PickTaskDetailDetailResp extends DispatchInfoDetailDetailResp {
}
