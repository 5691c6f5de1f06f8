/*
 * Screen where the user picks a start and an end date, then opens ShouKuangFangShiMpChatActivity
 * with that range. Both dates start with the value from DateUtils.dateFormat(). Tapping either
 * field opens a CustomDateUtil picker on that field, and the bt_shoukuanfangshi button reads the
 * two texts at the moment it is clicked.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.two;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.ShouKuangFangShiMpChatActivity;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class ChatChoseOneActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chat_chose_one;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("收款方式分析饼状图");
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
    }


    @OnClick(R.id.bt_shoukuanfangshi)
    public void tuxing2() {
        Intent intent = new Intent(this, ShouKuangFangShiMpChatActivity.class);
        // The texts are trimmed and wrapped in a TimeStartEndBean; the receiving screen must read
        // it under the "timestart_end" key.
        TimeStartEndBean dataInfo = new TimeStartEndBean(tv_startTime.getText().toString().trim(), tv_endtime.getText().toString().trim());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("timestart_end", dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The clicked view is cast to TextView, which holds because the binder casts tv_startTime
        // to that type; endtimePick does the same for tv_endtime.
        CustomDateUtil dateUtil = new CustomDateUtil(ChatChoseOneActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(ChatChoseOneActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }
}
