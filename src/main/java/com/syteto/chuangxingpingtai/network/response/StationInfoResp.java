/*
 * Holds a parsed StationInfo response: a required HEADER and any number of InfoDetail entries
 * repeated directly under the root. getStationInfoDetailList hands out the stored list itself, so
 * changes made through it show up in later calls. getDistinctStationInfoDetailList builds a fresh
 * list with repeated UnderCom values dropped and leaves the stored list untouched.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "StationInfo")
public class StationInfoResp implements Serializable {

    /**
     * There is no required=false here, so Simple XML fails the whole read when HEADER is absent.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * inline means the InfoDetail elements sit directly under StationInfo with no wrapper element;
     * the empty initial list is what callers get if the parser leaves the field unset.
     */
    @ElementList(inline = true, name = "InfoDetail", required = false, type = StationInfoDetailResp.class)
    private List<StationInfoDetailResp> stationInfoDetailList = new ArrayList<>(0);


    public RespHeader getRespHeader() {
        return respHeader;
    }

    public List<StationInfoDetailResp> getStationInfoDetailList() {
        return stationInfoDetailList;
    }
    /**
     * 通过遍历 按UnderCom判断去重
     * @return 去重后的listDetail
     */
    public List<StationInfoDetailResp> getDistinctStationInfoDetailList(){
        // Keeps the first entry of each UnderCom value in original order. For UnderCom values A,
        // B, A, null, B, the pass with i = 0 removes the A at index 2, the pass with i = 1 removes
        // the B at index 4, and the result is A, B, null.
        List<StationInfoDetailResp> newStationInfoDetailList = new ArrayList<>();
        // A null or empty source yields an empty new list, never null.
        if (stationInfoDetailList !=null && stationInfoDetailList.size()>0){
            newStationInfoDetailList.addAll(stationInfoDetailList);
            int size = stationInfoDetailList.size();
            for (int i = 0; i < size; i++) {
                for (int j = size-1; j >i; j--) {
                    StationInfoDetailResp iTempResp = stationInfoDetailList.get(i);
                    StationInfoDetailResp jTempResp = stationInfoDetailList.get(j);
                    // UnderCom is optional, and an entry without it is never treated as a
                    // duplicate.
                    if (iTempResp.getUnderCom() != null && iTempResp.getUnderCom().equals(jTempResp.getUnderCom())){
                        // Comparisons read the original list while removals hit the copy, so an
                        // entry already dropped still acts as i. remove(Object) falls back on
                        // identity because this entry class has no equals, so it drops that exact
                        // instance, and a second removal of it finds nothing.
                        newStationInfoDetailList.remove(jTempResp);
                    }
                }
            }

        }
        return newStationInfoDetailList;
    }

    @Override
    public String toString() {
        return "StationInfoResp{" +
                "respHeader=" + respHeader +
                ", stationInfoDetailList=" + stationInfoDetailList +
                '}';
    }
}
