/*
 * Reads a T_FinancingzijinFuHe2 response with Simple XML into a required header and two lists:
 * InfoDetail elements become SettlementShenHe2Resp3 objects and T_SettsApplyInfoDetail elements
 * become SettlementJiesuan2Resp2 objects, both found inline under the root and both optional.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHe2")
public class T_FinancingzijinFuHe2RespThree {
	/**
	 * Required by Simple XML's default, so a document with no HEADER element fails to parse rather
	 * than yielding a null header.
	 */
	@Element(name = "HEADER")
	public SettlementFuHeRespHeader respHeader;

	@ElementList(inline = true, name = "InfoDetail", required = false, type = SettlementShenHe2Resp3.class)
	private List<SettlementShenHe2Resp3> fuHe2Resp1s = new ArrayList<SettlementShenHe2Resp3>(0);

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

	public List<SettlementShenHe2Resp3> getFuHe2Resp1s() {
		return fuHe2Resp1s;
	}

	/**
	 * Keeps the caller's list itself, not a copy; passing null makes the getter return null
	 * instead of an empty list.
	 */
	public void setFuHe2Resp1s(List<SettlementShenHe2Resp3> fuHe2Resp1s) {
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
