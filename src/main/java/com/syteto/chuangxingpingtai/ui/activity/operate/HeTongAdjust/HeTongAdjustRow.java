/*
 * A table row that can carry up to three response entities alongside its cells, so code handling
 * the row can read the data behind it. Each entity has a plain getter and setter, and nothing
 * links them. Any of them may be null, and setting one leaves the others unchanged.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationTiaoZhengSelect1Resp2;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationTiaoZhengSelect1Resp4;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanSelect1Resp1;

//表格中的一行，存有实体数据的对应关系
public class HeTongAdjustRow extends TableRow {
    //网络返回的明细实体
    private T_OrdersContractofformationZengDanSelect1Resp1 select1Resp1;

    /**
     * Set independently of the other two fields, so a row built for one kind of entity can leave
     * this null.
     */
    private T_OrdersContractofformationTiaoZhengSelect1Resp2 tiaoZhengSelect1Resp2;
    private T_OrdersContractofformationTiaoZhengSelect1Resp4 tiaoZhengSelect1Resp4;



    /**
     * Both constructors only pass through to TableRow. The entities are attached afterwards
     * through the setters and stay null until then.
     */
    public HeTongAdjustRow(Context context) {
        super(context);
    }

    public HeTongAdjustRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns whatever was last set, or null if the setter has not run.
     */
    public T_OrdersContractofformationZengDanSelect1Resp1 getSelect1Resp1() {
        return select1Resp1;
    }

    public void setSelect1Resp1(T_OrdersContractofformationZengDanSelect1Resp1 select1Resp1) {
        this.select1Resp1 = select1Resp1;
    }

    public T_OrdersContractofformationTiaoZhengSelect1Resp2 getTiaoZhengSelect1Resp2() {
        return tiaoZhengSelect1Resp2;
    }

    public void setTiaoZhengSelect1Resp2(T_OrdersContractofformationTiaoZhengSelect1Resp2 tiaoZhengSelect1Resp2) {
        this.tiaoZhengSelect1Resp2 = tiaoZhengSelect1Resp2;
    }

    public T_OrdersContractofformationTiaoZhengSelect1Resp4 getTiaoZhengSelect1Resp4() {
        return tiaoZhengSelect1Resp4;
    }

    public void setTiaoZhengSelect1Resp4(T_OrdersContractofformationTiaoZhengSelect1Resp4 tiaoZhengSelect1Resp4) {
        this.tiaoZhengSelect1Resp4 = tiaoZhengSelect1Resp4;
    }
}
