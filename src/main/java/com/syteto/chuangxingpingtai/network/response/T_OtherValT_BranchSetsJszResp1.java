/*
 * Holds one InfoDetail row of the T_OtherValT_BranchSetsJsz reply, which carries only a
 * ReceSiteName string.
 */
package com.syteto.chuangxingpingtai.network.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 所属片区
 *
 */

@Root(name = "InfoDetail")
public class T_OtherValT_BranchSetsJszResp1 {
    /**
     * Optional; a row without ReceSiteName still parses and leaves this field null.
     */
    @Element(name = "ReceSiteName", required = false)
    public String ReceSiteName;

    public String getReceSiteName() {
        return ReceSiteName;
    }

    public void setReceSiteName(String receSiteName) {
        ReceSiteName = receSiteName;
    }

    @Override
    public String toString() {
        return "T_OtherValT_BranchSetsJszResp1{" +
                "ReceSiteName='" + ReceSiteName + '\'' +
                '}';
    }
}
