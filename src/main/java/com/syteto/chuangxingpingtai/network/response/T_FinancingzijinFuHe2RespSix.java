/*
 * Maps a T_FinancingzijinFuHe2 XML response onto fields through Simple XML annotations: a required
 * HEADER element read into respHeader, plus two optional runs of repeated elements, InfoDetail
 * entries read as SettlementFuHe2Resp1 and T_SettsApplyInfoDetail entries read as
 * SettlementJiesuan2Resp2, each collected into its own list.
 */
package com.syteto.chuangxingpingtai.network.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "T_FinancingzijinFuHe2")
public class T_FinancingzijinFuHe2RespSix {
	@Element(name = "HEADER")
	public SettlementFuHeRespHeader respHeader;

	/**
	 * Inline means every InfoDetail element sits directly under the root with no wrapper; required
	 * = false lets a response carry none, and the list then stays as the empty one created here.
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
