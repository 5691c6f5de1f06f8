/*
 * Maps a T_FinancingzijinFuHeQX2 response onto a required header and two lists via Simple XML
 * annotations; repeated InfoDetail elements are parsed as SettlementShenHe2Resp5 and repeated
 * T_SettsApplyInfoDetail elements as SettlementJiesuan2Resp2, both sitting directly under the
 * root.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHeQX2")
public class T_FinancingzijinFuHeQX2RespFive {
	/**
	 * Simple XML treats this element as required by default, so parsing a document that lacks
	 * HEADER raises an error.
	 */
	@Element(name = "HEADER")
	public SettlementFuHeRespHeader respHeader;

	/**
	 * The empty initial list is what callers see when a response carries no InfoDetail element at
	 * all.
	 */
	@ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp5.class)
	private List<SettlementShenHe2Resp5> fuHe2Resp1s = new ArrayList<SettlementShenHe2Resp5>(0);

	@ElementList(inline = true, name = "T_SettsApplyInfoDetail", required = false, type = SettlementJiesuan2Resp2.class)
	private List<SettlementJiesuan2Resp2> jiesuan2Resp2s = new ArrayList<SettlementJiesuan2Resp2>(0);

	public List<SettlementJiesuan2Resp2> getJiesuan2Resp2s() {
		return jiesuan2Resp2s;
	}

	public void setJiesuan2Resp2s(List<SettlementJiesuan2Resp2> jiesuan2Resp2s) {
		this.jiesuan2Resp2s = jiesuan2Resp2s;
	}

	public SettlementFuHeRespHeader getRespHeader() {
		return respHeader;
	}

	public void setRespHeader(SettlementFuHeRespHeader respHeader) {
		this.respHeader = respHeader;
	}

	public List<SettlementShenHe2Resp5> getFuHe2Resp1s() {
		return fuHe2Resp1s;
	}

	public void setFuHe2Resp1s(List<SettlementShenHe2Resp5> fuHe2Resp1s) {
		this.fuHe2Resp1s = fuHe2Resp1s;
	}

	@Override
	public String toString() {
		return "SettlementFuHe2Resp{" +
				"respHeader=" + respHeader +
				", fuHe2Resp1s=" + fuHe2Resp1s +
				", jiesuan2Resp2s=" + jiesuan2Resp2s +
				'}';
	}
}
