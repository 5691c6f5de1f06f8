/*
 * Binds the T_TransferSettsvehicleZhichuHSelect reply into a
 * T_TransferSettsvehicleZhichuHSelectRespHeader and a list of
 * T_TransferSettsvehicleZhichuHSelectResp1 rows. The header carries paging figures and HejiInfo
 * totals, while the rows carry the individual entries.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_TransferSettsvehicleZhichuHSelect")
public class T_TransferSettsvehicleZhichuHSelectResp {
    /**
     * HEADER is required, so a reply without it is rejected during parsing.
     */
    @Element(name = "HEADER")
    public T_TransferSettsvehicleZhichuHSelectRespHeader respHeader;

    /**
     * InfoDetail children sit directly under the root and each becomes one row; a page with no
     * rows leaves this list empty rather than null.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = T_TransferSettsvehicleZhichuHSelectResp1.class)
    private List<T_TransferSettsvehicleZhichuHSelectResp1> selectResp1s = new ArrayList<>(0);




    public T_TransferSettsvehicleZhichuHSelectRespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(T_TransferSettsvehicleZhichuHSelectRespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<T_TransferSettsvehicleZhichuHSelectResp1> getSelectResp1s() {
        return selectResp1s;
    }

    public void setSelectResp1s(List<T_TransferSettsvehicleZhichuHSelectResp1> selectResp1s) {
        this.selectResp1s = selectResp1s;
    }

    @Override
    public String toString() {
        return "T_TransferSettsvehicleZhichuHSelectResp{" +
                "respHeader=" + respHeader +
                ", selectResp1s=" + selectResp1s +
                '}';
    }
}
