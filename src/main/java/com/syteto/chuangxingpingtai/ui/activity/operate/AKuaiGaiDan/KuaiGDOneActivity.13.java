package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;

public class KuaiGDOneActivity extends BizActivity{


    EditText fhrxmEt;  //发货人姓名
    EditText et_name;            //姓名
    EditText srCaridEt;
    EditText xfEt;     //现返
    EditText dsEt;     //到收
    EditText qfEt;     //欠返


    private String uuid;
    private EditOrderBean orderBean;

    //===========================================
    private float zengXF=0;//增现付
    private float zengDF=0;//增到付
    private float zengQF=0;//增欠付
    private float zengYJ=0;//增月结
    private float zengYF=0;//费用差额
    private float zengDS=0;//增到收
    private float zengXianFan=0;//增现返
    private float zengQianFan=0;//增欠返

    /*
    按原付款方式和新付款方式计算各项费用的增量
     */
    private void dealFeiYongAction(){
        // Reset every increment first, because the fields keep values between calls and a branch
        // only writes the buckets it touches; without this, a stale value from an earlier payment
        // combination would survive.
        zengXF=0;//增现付
        zengDF=0;//增到付
        zengQF=0;//增欠付
        zengYJ=0;//增月结
        zengYF=0;//费用差额
        zengDS=0;//增到收
        zengXianFan=0;//增现返
        zengQianFan=0;//增欠返

        String pay=orderBean.getPayment();
        // Both totals come back as Strings such as "130.0", which Float.parseFloat reads back.
        float monF=Float.parseFloat(calculatePayFeeOne());//原费
        float yfF=Float.parseFloat(calculatePayFee());//计算后费用
        // New total minus original total. zengYF always receives this difference, but only when
        // both payment strings match a branch; otherwise it stays 0.
        float cha=yfF-monF;
        // Same payment method before and after: that bucket changes by cha. Different method: the
        // old bucket loses the whole original fee and the new one gains the whole new fee. For
        // example, 现付 100 changed to 到付 120 gives zengXF=-100, zengDF=120, zengYF=20.
        if (pay.equals("现付")) {
            if (mFkfs.equals("现付")) {
                zengXF=(cha);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengXF=(-monF);
                zengDF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengXF=(-monF);
                zengQF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengXF=(-monF);
                zengYJ=(yfF);
                zengYF=cha;
            }
        } else if (pay.equals("到付")) {
            if (mFkfs.equals("现付")) {
                zengDF=(-monF);
                zengXF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengDF=(cha);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengDF=(-monF);
                zengQF = (yfF);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengDF=(-monF);
                zengYJ=(yfF);
                zengYF=cha;
            }
        } else if (pay.equals("欠返")) {
            if (mFkfs.equals("现付")) {
                zengQF=(-monF);
                zengXF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengQF=(-monF);
                zengDF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengQF=(cha);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengQF=(-monF);
                zengYJ=(yfF);
                zengYF=cha;
            }
        } else if (pay.equals("月结")) {
            if (mFkfs.equals("现付")) {
                zengYJ=(-monF);
                zengXF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("到付")) {
                zengYJ=(-monF);
                zengDF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("欠付")) {
                zengYJ=(-monF);
                zengQF=(yfF);
                zengYF=cha;
            } else if (mFkfs.equals("月结")) {
                zengYJ=(cha);
                zengYF=cha;
            }
        }

        // Each missing original amount or empty input field counts as 0. Non-numeric text throws
        // NumberFormatException.
        float dshk = 0;
        if (orderBean.getDshk() != null) {
            dshk = Float.parseFloat(orderBean.getDshk());
        }
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        // Entered value minus original value. For example, an original 50 and an entry of 80 give
        // zengDS=30.
        float chaOne = dsF-dshk;//差额
        zengDS=(chaOne);

        float xianF = 0;
        if (orderBean.getNonReturn() != null) {
            xianF = Float.parseFloat(orderBean.getNonReturn());
        }
        float xfF = 0;
        if (xfEt.getText().toString().length() > 0) {
            xfF = Float.parseFloat(xfEt.getText().toString());
        }
        float chaTwo = xfF-xianF;//差额
        zengXianFan=(chaTwo);

        float qianF = 0;
        if (orderBean.getOwReturn() != null) {
            qianF = Float.parseFloat(orderBean.getOwReturn());
        }
        float qfF = 0;
        if (qfEt.getText().toString().length() > 0) {
            qfF = Float.parseFloat(qfEt.getText().toString());
        }
        float chaThree = qfF-qianF;//差额
        zengQianFan=(chaThree);
    }

    //运单费用总计（原费）
    private String calculatePayFeeOne(){

        Float yf=new Float(0.0);
        Float thf=new Float(0.0);
        Float shf=new Float(0.0);
        Float bzf=new Float(0.0);
        Float qtf=new Float(0.0);
        Float debugMoney1=new Float(0.0);
        Float insuranceFee = new Float(0.0);
        Float payMen = new Float(0.0);
        Float yaForPayMen = new Float(0.0);
        Float yongForPayMen = new Float(0.0);
        Float otherPayMen = new Float(0.0);
        // A null field adds 0 to the total.
        if (orderBean.getMon1() != null) {
            yf = Float.parseFloat(orderBean.getMon1());
        }
        if (orderBean.getMon3() != null) {
            thf = Float.parseFloat(orderBean.getMon3());
        }
        if (orderBean.getMon4() != null) {
            shf = Float.parseFloat(orderBean.getMon4());
        }
        if (orderBean.getMon5() != null) {
            bzf = Float.parseFloat(orderBean.getMon5());
        }
        if (orderBean.getMon6() != null) {
            qtf = Float.parseFloat(orderBean.getMon6());
        }
        if (orderBean.getMon2() != null) {
            debugMoney1 = Float.parseFloat(orderBean.getMon2());
        }
        if (orderBean.getInsuranceMon() != null) {
            insuranceFee = Float.parseFloat(orderBean.getInsuranceMon());
        }
        if(orderBean.getInfo10()!=null){
            payMen=Float.parseFloat(orderBean.getInfo10());
        }
        if(orderBean.getInfo8()!=null){
            yaForPayMen=Float.parseFloat(orderBean.getInfo8());
        }
        if(orderBean.getInfo9()!=null){
            yongForPayMen=Float.parseFloat(orderBean.getInfo9());
        }

        // Total of the stored fee fields of the order before editing.
        Float all=yf+thf+shf+bzf+qtf+debugMoney1+insuranceFee+payMen+yaForPayMen+yongForPayMen;
        return ""+all;
    }

    /**
     * The new payment method, compared against orderBean.getPayment() in dealFeiYongAction; it
     * starts as 到付.
     */
    String mFkfs="到付";


    /**
     * 处理消息的handler
     */
    class MyHandler extends Handler {

        private KuaiGDOneActivity activity;

        MyHandler(KuaiGDOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1000 are looked at; all others are ignored.
            if (msg.what == 1000) {
                String obj = (String) msg.obj;
            }
        }
    }


    //NFC 读取身份证信息
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;

        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs off the UI thread. The UUID and the card data are joined with a comma and split
            // again in onPostExecute.
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);//读取卡片信息
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);//读取卡片UUID
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            // If the result has no second comma-separated part, the exception is swallowed and
            // strCardInfo keeps the whole joined string.
            try {
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }

            // Only results longer than 1600 characters are parsed. Shorter ones leave the fields
            // and isIdCard unchanged.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);

                //发货人姓名为空时填入读卡姓名
                fhrxmEt.requestFocus();
                // The sender name is only filled when it is empty, so a name that was typed in is
                // kept. The name and ID fields below are always overwritten.
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;
            }
        }
    }

    /**
     * Becomes true only after a successful card read and is never reset here.
     */
    boolean isIdCard = false;//身份证识别



    private NFCReaderHelper mNFCReaderHelper;

}
