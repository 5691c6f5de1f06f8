package com.syteto.chuangxingpingtai.network.response.task;

import org.simpleframework.xml.Root;

/**
 * The BTaskInfo reply: a HEADER and TaskDetail rows, read like TaskInfoResp.
 */
@Root(name = "BTaskInfo")
public class BTaskInfoResp extends TaskInfoResp {
}
