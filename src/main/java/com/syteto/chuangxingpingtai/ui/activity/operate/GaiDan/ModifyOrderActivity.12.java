package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.SpUtils;

public class ModifyOrderActivity extends BizActivity{

    EditText pdhCode;
    EditText ydhCode;
    EditText shrEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText srCaridEt;
    EditText hdEt;
    EditText fhrxmEt;
    EditText tjEt;
    TextView jydSp;
    EditText jsEt;
    EditText dsEt;
    EditText sxfEt;
    EditText xxdzEt;
    RadioButton zyjRb;
    RadioButton qyRb;
    RadioButton noRb;
    RadioButton ztRb;
    EditText yfEt;
    TextView bzEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText gbfEt;
    EditText bxfEt;
    EditText xfEt;
    EditText qfEt;

    private String uuid;
    private String[] JydArr = null;
    private int JydType = -1;

    EditText et_name;

    boolean isIdCard = false;
    private NFCReaderHelper mNFCReaderHelper;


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
            beginTime = System.currentTimeMillis();

            // The card UUID and card data are joined with a comma so that one String carries both
            // to onPostExecute.
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            // This local uuid shadows the activity's uuid field, which this task never changes.
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            String s = null;
            // If the split throws, strCardInfo keeps the whole joined string, UUID prefix
            // included.
            try {
                s = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }
            // Card replies of 1600 characters or fewer are ignored, which leaves every field and
            // isIdCard unchanged.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                // The sender name is filled only when empty, while et_name and the ID field are
                // always overwritten.
                if (fhrxmEt.length() == 0 || fhrxmEt == null||fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }

                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;

            }
        }
    }

    private class AgainReceive extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads uuid from the stored user id before the form is reset for the next order.
            uuid = SpUtils.getString(ModifyOrderActivity.this, "user_id");//uuid 传的是用户iD
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();//清空下拍照的照片
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");

            tjEt.setText("");
            shdhEt.requestFocus();
            pdhCode.setText("");
            ydhCode.setText("");
            // Because JydType is forced to -1, the first entry of JydArr is always chosen, and
            // JydArr must be non-null and non-empty or this throws.
            JydType = -1;//设置默认拣运员的类型
            String jyda;
            if (JydType == -1) {
                jyda = JydArr[0];
            } else {
                // JydType counts from 1, so type 1 maps to index 0.
                jyda = JydArr[(JydType - 1)];
            }
            jydSp.setText(jyda);
            setStationAreaSpInfo(jyda);
            xxdzEt.setText("");  //详细地址

            zyjRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");
            bzEt.setText("备注");
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");

            qtfEt.setText("");
            gbfEt.setText("");
            bxfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");

            uploadFuKuanFangshi();//重新加载到付款方式
        }
    }

    private class BackReceive extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast delivered to this receiver closes the activity.
            finish();
        }

    }
}
