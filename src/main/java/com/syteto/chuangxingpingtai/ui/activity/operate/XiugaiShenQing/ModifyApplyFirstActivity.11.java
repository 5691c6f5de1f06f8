package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

import android.widget.EditText;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class ModifyApplyFirstActivity extends BizActivity {

    EditText zlEt;//重量
    EditText tjEt;//体积
    EditText jsEt;//件数
    EditText shfEt;// 送货费
    String mShfs = "自提";
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    private void inputNumWeightAndVolume() {
        // setSongHuoFei dereferences settingsSelectResp1 without a check, so this guard must stay
        // before any call to it.
        if (settingsSelectResp1 == null) return;

        // 非自提时，按满减规则或送货方式计算送货费
        if (!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue() != null) {
                // 送货费满减规则
                if (settingsSelectResp1.getWasteValue().contains(",")) {
                    // 多条满减规则，以逗号分隔，如 重量:20,体积:25
                    String[] split = settingsSelectResp1.getWasteValue().split(",");
                    // This is false only when the value is nothing but commas, since split drops
                    // trailing empty strings.
                    if (split.length > 0) {
                        // Each rule writes shfEt in turn, so the last matching rule in the list
                        // decides the fee. With rule "重量:20,体积:25", weight 30 and volume 10, the
                        // weight rule sets 0 and the volume rule then recalculates the fee.
                        for (String value : split) {
                            if (value.contains("重量")) {
                                String[] split1 = value.split(":");
                                // A rule without ':' or with a non-numeric amount throws here,
                                // because nothing catches the exception.
                                float afterNum = Float.parseFloat(split1[1]);// 满减额度

                                float zl = 0.0f;
                                if (zlEt.getText().toString().length() > 0) {
                                    zl = Float.parseFloat(zlEt.getText().toString());
                                }

                                // The threshold is inclusive: weight 20 against a rule of 20
                                // already gives a fee of 0.
                                if (zl >= afterNum) {// 重量达到满减额度则送货费为0
                                    shfEt.setText("0");
                                } else {// 否则按送货方式计算
                                    setSongHuoFei();
                                }
                            } else if (value.contains("体积")) {
                                String[] split1 = value.split(":");
                                float afterNum = Float.parseFloat(split1[1]);// 满减额度

                                float tj = 0.0f;
                                if (tjEt.getText().toString().length() > 0) {
                                    tj = Float.parseFloat(tjEt.getText().toString());
                                }

                                if (tj >= afterNum) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (value.contains("件数")) {
                                String[] split1 = value.split(":");
                                float afterNum = Float.parseFloat(split1[1]);// 满减额度

                                float js = 0.0f;
                                if (jsEt.getText().toString().length() > 0) {
                                    js = Float.parseFloat(jsEt.getText().toString());
                                }

                                if (js >= afterNum) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else if (settingsSelectResp1.getWasteValue().length() > 0) {// 如果只有一个满减规则
                    String[] split = settingsSelectResp1.getWasteValue().split(":");
                    if (split[0].contains("重量")) {
                        float afterNum = Float.parseFloat(split[1]);// 满减额度

                        float zl = 0.0f;
                        if (zlEt.getText().toString().length() > 0) {
                            zl = Float.parseFloat(zlEt.getText().toString());
                        }
                        if (zl >= afterNum) {// 重量达到满减额度则送货费为0
                            shfEt.setText("0");
                        } else {// 否则按送货方式计算
                            setSongHuoFei();
                        }
                    } else if (split[0].contains("体积")) {
                        float afterNum = Float.parseFloat(split[1]);// 满减额度

                        float tj = 0.0f;
                        if (tjEt.getText().toString().length() > 0) {
                            tj = Float.parseFloat(tjEt.getText().toString());
                        }
                        if (tj >= afterNum) {// 体积达到满减额度则送货费为0
                            shfEt.setText("0");
                        } else {// 否则按送货方式计算
                            setSongHuoFei();
                        }
                    } else if (split[0].contains("件数")) {
                        float afterNum = Float.parseFloat(split[1]);// 满减额度

                        float js = 0.0f;
                        if (jsEt.getText().toString().length() > 0) {
                            js = Float.parseFloat(jsEt.getText().toString());
                        }
                        if (js >= afterNum) {// 件数达到满减额度则送货费为0
                            shfEt.setText("0");
                        } else {// 否则按送货方式计算
                            setSongHuoFei();
                        }
                    }
                } else {
                    setSongHuoFei();
                }
            } else {
                setSongHuoFei();
            }
        }
    }

    /**
     * Missing price settings and empty input fields both count as 0. With price 0 and minimum 0,
     * every mode yields "0.00".
     */
    private void setSongHuoFei() {
        // 未设置时默认为0
        float singleFreight = 0.0f;
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            singleFreight = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());// 运费单价
        }

        float minimumCharge = 0.0f;
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minimumCharge = Float.parseFloat(settingsSelectResp1.getMinimumCharge());// 最低收费
        }

        float js = 0.0f;
        if (jsEt.getText().toString().length() > 0) {
            js = Float.parseFloat(jsEt.getText().toString());// 件数
        }

        float tj = 0.0f;
        if (tjEt.getText().toString().length() > 0) {
            tj = Float.parseFloat(tjEt.getText().toString());
        }

        float zl = 0.0f;
        if (zlEt.getText().toString().length() > 0) {
            zl = Float.parseFloat(zlEt.getText().toString());
        }

        // A send mode outside these four leaves shfEt unchanged, and a null mode throws.
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {// 按单：取运费与最低收费中较大者
            if (singleFreight <= minimumCharge) {
                // String.format uses the default locale, so some locales print a comma as the
                // decimal separator.
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {// 送货费等于单位价格*数量，但不能少于最低收费
            // For example, unit price 2.5 and 4 pieces give 10, which is below a minimum of 15, so
            // the fee becomes "15.00".
            if (singleFreight * js <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight * js));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if (singleFreight * tj <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight * tj));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if (singleFreight * zl <= minimumCharge) {
                shfEt.setText(String.format("%.2f", minimumCharge));
            } else {
                shfEt.setText(String.format("%.2f", singleFreight * zl));
            }
        }
    }
}
