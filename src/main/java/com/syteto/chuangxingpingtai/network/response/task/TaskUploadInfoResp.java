package com.syteto.chuangxingpingtai.network.response.task;

import org.simpleframework.xml.Root;

/**
 * The TaskUpload reply: a HEADER and TaskDetail rows, read like TaskInfoResp.
 */
@Root(name = "TaskUpload")
public class TaskUploadInfoResp extends TaskInfoResp {
}
