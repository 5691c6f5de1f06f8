/*
 * Binds the T_TransferSettsHeJifourJianDan XML reply, a required HEADER read as
 * T_DistrListsFHRespHeader plus any number of InfoDetail rows read as T_DistrListsFHResp1. The
 * Simple XML framework performs the parse.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsHeJifourJianDan")
public class T_TransferSettsHeJifourJianDanResp {

    /**
     * HEADER is required by default, so a reply without it cannot be parsed.
     */
    @Element(name = "HEADER")
    public T_DistrListsFHRespHeader respHeader;

    /**
     * Inline means the InfoDetail rows repeat directly under the root. When none appear, the
     * preset empty list remains in place of null.
     */
    @ElementList(inline = true,required = false,name = "InfoDetail",
            type = T_DistrListsFHResp1.class)
    private List<T_DistrListsFHResp1> selectDetailResps = new ArrayList<>(0);

    public T_DistrListsFHRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_DistrListsFHRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_DistrListsFHResp1> getSelectDetailResps() {
        return selectDetailResps;
    }

    /**
     * Passing null replaces the empty default, after which getSelectDetailResps returns null.
     */
    public void setSelectDetailResps(List<T_DistrListsFHResp1> selectDetailResps) {
        this.selectDetailResps = selectDetailResps;
    }

    @Override
    public String toString() {
        return "T_DistrListsFHResp{" +
                "respHeader=" + respHeader +
                ", selectDetailResps=" + selectDetailResps +
                '}';
    }
}
