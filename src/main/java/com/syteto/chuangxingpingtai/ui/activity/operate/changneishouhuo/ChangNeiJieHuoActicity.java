package com.syteto.chuangxingpingtai.ui.activity.operate.changneishouhuo;

import com.syteto.chuangxingpingtai.ui.activity.operate.PaiJianScan.DeliveryPieceActivity;

/**
 * 场内接货: goods handed over inside the yard, scanned and uploaded like 提货扫描 (GetGoodsActivity)
 * on the shared delivery scanning screen; only the title, the scan type and the person label differ.
 */
public class ChangNeiJieHuoActicity extends DeliveryPieceActivity {

    @Override
    protected String getTitleHead() {
        return "场内接货";
    }

    @Override
    protected String getType() {
        return "接货";
    }

    @Override
    protected String getPerson() {
        return "接货人";
    }
}
