/*
 * Reuses the DeliveryPieceActivity scan screen for a pickup variant by overriding its title, type
 * and person labels. It also adds a detail button that opens WebInfoActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.os.Bundle;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.ui.activity.operate.PaiJianScan.DeliveryPieceActivity;

public class GetGoodsActivity extends DeliveryPieceActivity{


    @Override
    protected String getTitleHead() {
        return "提货扫描";
    }

    @Override
    protected String getType() {
        return "提货";
    }

    @Override
    protected String getPerson() {
        return "提货人";
    }

    void showDetail(){
        Bundle bundle = new Bundle();
        // The array holds the page title first, then THSMdbUrl with the current user name appended
        // as the username query parameter.
        bundle.putStringArray("web_info_key",
                new String[]{ "详情", BillingApplication.THSMdbUrl + "?username=" + configPre.getUserName()});
        startNextActivity(WebInfoActivity.class,bundle);
    }
}
