package com.syteto.chuangxingpingtai.network.response.task;

import org.simpleframework.xml.Root;

/**
 * The ATaskInfo reply: a HEADER and TaskDetail rows, read like TaskInfoResp.
 */
@Root(name = "ATaskInfo")
public class ATaskInfoResp extends TaskInfoResp {
}
