/*
 * Maps a T_FinancingzijinFuHeQX2 response using Simple XML annotations: HEADER is required, while
 * repeated InfoDetail elements, read as SettlementFuHe2Resp1, and repeated T_SettsApplyInfoDetail
 * elements, read as SettlementJiesuan2Resp2, are optional and collected into separate lists.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHeQX2")
public class T_FinancingzijinFuHeQX2RespSix {
	@Element(name = "HEADER")
	public SettlementFuHeRespHeader respHeader;

	/**
	 * The type attribute fixes the class each InfoDetail element is parsed into; required = false
	 * lets the response omit them, keeping this empty list.
	 */
	@ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementFuHe2Resp1.class)
	private List<SettlementFuHe2Resp1> fuHe2Resp1s = new ArrayList<SettlementFuHe2Resp1>(0);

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

	/**
	 * Returns the live list rather than a copy, so edits by the caller are seen by toString too.
	 */
	public List<SettlementFuHe2Resp1> getFuHe2Resp1s() {
		return fuHe2Resp1s;
	}

	public void setFuHe2Resp1s(List<SettlementFuHe2Resp1> fuHe2Resp1s) {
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
