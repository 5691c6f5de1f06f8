/*
 * Maps the T_OrdersMinXi reply, a full order detail, onto one required header and many optional
 * sections. Single-valued sections (the main detail, sign, track and check blocks) are plain
 * nested elements that stay null when absent. The repeated sections are inline lists that start
 * empty and keep that empty list when the reply has none. Simple XML populates the fields during
 * deserialization; afterwards the getters hand back the stored objects directly and the setters
 * replace them, with no validation or shared logic between sections.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_OrdersMinXi")
public class T_OrdersMinXiResp {

    /**
     * Required, so a reply without HEADER fails to deserialize; every other member here is
     * optional and may be absent from any given reply.
     */
    @Element(name = "HEADER")
    public RespHeader respHeader;

    /**
     * Null when T_OrdersInfoDetail is missing. Callers must null-check this and the other
     * single-element sections, signDetailResp, trackDetailResp and checkDetailResp, before use.
     */
    @Element(name = "T_OrdersInfoDetail", required = false)
    public T_OrdersMinXiResp1 mainDetailResp;

    @Element(name = "T_OrdersQianShouMinXi", required = false)
    public T_OrdersMinXiResp2 signDetailResp;

    /**
     * An inline list means its entries appear as repeated elements directly under the root,
     * without a wrapping container. The empty ArrayList initializer is what a caller sees when no
     * entry arrives, so iteration needs no null check unless a setter later stores null.
     */
    @ElementList(inline = true, name = "TlistT_DistrListsMinXi", type = T_OrdersMinXiResp3.class, required = false)
    private List<T_OrdersMinXiResp3> faYunDetailResps = new ArrayList<>(0);

    /**
     * The inline lists here all share one parent element, so Simple XML tells them apart only by
     * each entry's element name; two lists whose entries map to the same name could not be
     * separated.
     */
    @ElementList(inline = true, name = "TlistT_EditInfo", type = T_OrdersMinXiResp4.class, required = false)
    private List<T_OrdersMinXiResp4> editDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_OrderOutMon", type = T_OrdersMinXiResp5.class, required = false)
    private List<T_OrdersMinXiResp5> zhichuDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_TotalDailyMinXi", type = T_OrdersMinXiResp6.class, required = false)
    private List<T_OrdersMinXiResp6> jiaozhangDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "T_OrdersCollectingMonInfo", type = T_OrdersMinXiResp7.class, required = false)
    private List<T_OrdersMinXiResp7> accountDetailResps = new ArrayList<>(0);

    /**
     * TrackDetail is read as one nested object rather than a list, so it is either a single block
     * or null.
     */
    @Element(name = "TrackDetail", required = false)
    public T_OrdersMinXiResp8 trackDetailResp;

    @ElementList(inline = true, name = "T_OrdersMinXiInfoDetail", type = T_OrdersMinXiResp10.class, required = false)
    private List<T_OrdersMinXiResp10> goodsDetailResps = new ArrayList<>(0);

    @Element(name = "T_OrdersCheckInfo", required = false)
    public T_OrdersMinXiResp11 checkDetailResp;

    @ElementList(inline = true, name = "TlistT_OrdersShenQinMinXi", type = T_OrdersMinXiResp12.class, required = false)
    private List<T_OrdersMinXiResp12> shenPiDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_ReceiptsMinXi", type = T_OrdersMinXiResp13.class, required = false)
    private List<T_OrdersMinXiResp13> receiptDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_ReceiveMinXi", type = T_OrdersMinXiResp14.class, required = false)
    private List<T_OrdersMinXiResp14> receiverDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_OrdersUpdateChaiDanMinXi", type = T_OrdersMinXiResp15.class, required = false)
    private List<T_OrdersMinXiResp15> chaiDanDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_OtherValMinXi", type = T_OrdersMinXiResp16.class, required = false)
    private List<T_OrdersMinXiResp16> specialFeeDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistLockrecordMinXi", type = T_OrdersMinXiResp17.class, required = false)
    private List<T_OrdersMinXiResp17> lockDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_UnusualMinXi", type = T_OrdersMinXiResp18.class, required = false)
    private List<T_OrdersMinXiResp18> yiChangDetailResps = new ArrayList<>(0);

    @ElementList(inline = true, name = "TlistT_TransferSettsMinXi", type = T_OrdersMinXiResp19.class, required = false)
    private List<T_OrdersMinXiResp19> jieSuanDetailResps = new ArrayList<>(0);


    /**
     * List getters return the stored list itself rather than a copy, so a caller that adds or
     * removes entries changes this response object.
     */
    public List<T_OrdersMinXiResp19> getJieSuanDetailResps() {
        return jieSuanDetailResps;
    }

    /**
     * List setters replace the field wholesale; passing null replaces the empty default, after
     * which the matching getter returns null instead of an empty list.
     */
    public void setJieSuanDetailResps(List<T_OrdersMinXiResp19> jieSuanDetailResps) {
        this.jieSuanDetailResps = jieSuanDetailResps;
    }

    public List<T_OrdersMinXiResp18> getYiChangDetailResps() {
        return yiChangDetailResps;
    }

    public void setYiChangDetailResps(List<T_OrdersMinXiResp18> yiChangDetailResps) {
        this.yiChangDetailResps = yiChangDetailResps;
    }

    public List<T_OrdersMinXiResp17> getLockDetailResps() {
        return lockDetailResps;
    }

    public void setLockDetailResps(List<T_OrdersMinXiResp17> lockDetailResps) {
        this.lockDetailResps = lockDetailResps;
    }

    public List<T_OrdersMinXiResp16> getSpecialFeeDetailResps() {
        return specialFeeDetailResps;
    }

    public void setSpecialFeeDetailResps(List<T_OrdersMinXiResp16> specialFeeDetailResps) {
        this.specialFeeDetailResps = specialFeeDetailResps;
    }

    public List<T_OrdersMinXiResp15> getChaiDanDetailResps() {
        return chaiDanDetailResps;
    }

    public void setChaiDanDetailResps(List<T_OrdersMinXiResp15> chaiDanDetailResps) {
        this.chaiDanDetailResps = chaiDanDetailResps;
    }

    public List<T_OrdersMinXiResp14> getReceiverDetailResps() {
        return receiverDetailResps;
    }

    public void setReceiverDetailResps(List<T_OrdersMinXiResp14> receiverDetailResps) {
        this.receiverDetailResps = receiverDetailResps;
    }

    public List<T_OrdersMinXiResp13> getReceiptDetailResps() {
        return receiptDetailResps;
    }

    public void setReceiptDetailResps(List<T_OrdersMinXiResp13> receiptDetailResps) {
        this.receiptDetailResps = receiptDetailResps;
    }

    public List<T_OrdersMinXiResp12> getShenPiDetailResps() {
        return shenPiDetailResps;
    }

    public void setShenPiDetailResps(List<T_OrdersMinXiResp12> shenPiDetailResps) {
        this.shenPiDetailResps = shenPiDetailResps;
    }

    /**
     * Returns null when the reply had no T_OrdersCheckInfo element.
     */
    public T_OrdersMinXiResp11 getCheckDetailResp() {
        return checkDetailResp;
    }

    public void setCheckDetailResp(T_OrdersMinXiResp11 checkDetailResp) {
        this.checkDetailResp = checkDetailResp;
    }

    public RespHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(RespHeader respHeader) {
        this.respHeader = respHeader;
    }

    public T_OrdersMinXiResp1 getMainDetailResp() {
        return mainDetailResp;
    }

    public void setMainDetailResp(T_OrdersMinXiResp1 mainDetailResp) {
        this.mainDetailResp = mainDetailResp;
    }

    public T_OrdersMinXiResp2 getSignDetailResp() {
        return signDetailResp;
    }

    public void setSignDetailResp(T_OrdersMinXiResp2 signDetailResp) {
        this.signDetailResp = signDetailResp;
    }

    public List<T_OrdersMinXiResp3> getFaYunDetailResps() {
        return faYunDetailResps;
    }

    public void setFaYunDetailResps(List<T_OrdersMinXiResp3> faYunDetailResps) {
        this.faYunDetailResps = faYunDetailResps;
    }

    public List<T_OrdersMinXiResp4> getEditDetailResps() {
        return editDetailResps;
    }

    public void setEditDetailResps(List<T_OrdersMinXiResp4> editDetailResps) {
        this.editDetailResps = editDetailResps;
    }

    public List<T_OrdersMinXiResp5> getZhichuDetailResps() {
        return zhichuDetailResps;
    }

    public void setZhichuDetailResps(List<T_OrdersMinXiResp5> zhichuDetailResps) {
        this.zhichuDetailResps = zhichuDetailResps;
    }

    public List<T_OrdersMinXiResp6> getJiaozhangDetailResps() {
        return jiaozhangDetailResps;
    }

    public void setJiaozhangDetailResps(List<T_OrdersMinXiResp6> jiaozhangDetailResps) {
        this.jiaozhangDetailResps = jiaozhangDetailResps;
    }

    public List<T_OrdersMinXiResp7> getAccountDetailResps() {
        return accountDetailResps;
    }

    public void setAccountDetailResps(List<T_OrdersMinXiResp7> accountDetailResps) {
        this.accountDetailResps = accountDetailResps;
    }

    /**
     * Returns null when no TrackDetail element was present.
     */
    public T_OrdersMinXiResp8 getTrackDetailResp() {
        return trackDetailResp;
    }

    public void setTrackDetailResp(T_OrdersMinXiResp8 trackDetailResp) {
        this.trackDetailResp = trackDetailResp;
    }

    public List<T_OrdersMinXiResp10> getGoodsDetailResps() {
        return goodsDetailResps;
    }

    public void setGoodsDetailResps(List<T_OrdersMinXiResp10> goodsDetailResps) {
        this.goodsDetailResps = goodsDetailResps;
    }

    @Override
    public String toString() {
        // Builds a debug string from the header, the main and sign blocks, and the first four list
        // sections. It relies on each nested type's own toString, with lists printed in
        // ArrayList's bracketed form.
        return "T_OrdersMinXiResp{" +
                "respHeader=" + respHeader +
                ", mainDetailResp=" + mainDetailResp +
                ", signDetailResp=" + signDetailResp +
                ", faYunDetailResps=" + faYunDetailResps +
                ", editDetailResps=" + editDetailResps +
                ", zhichuDetailResps=" + zhichuDetailResps +
                '}';
    }
}
