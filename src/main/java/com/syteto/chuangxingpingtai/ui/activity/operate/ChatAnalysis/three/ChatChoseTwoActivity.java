/*
 * Chooses a start and end date, then opens WangDianFengXi_ZhuZhuantTuActivity. Clicks on the two
 * date fields go to the pick methods, and tuxing3 sends both dates as a TimeStartEndBean extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.three;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.WangDianFengXi_ZhuZhuantTuActivity;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;

public class ChatChoseTwoActivity extends BizActivity {
    /**
     * Filled by the binder; they are null before binding, which initView and tuxing3 depend on.
     */
    TextView tv_startTime;
    TextView tv_endtime;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chat_chose_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点营业分析柱状图");
        // Both fields receive the same DateUtils.dateFormat() text, so the default range has start
        // equal to end.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
    }

    public void tuxing3() {
        Intent intent=new Intent(this, WangDianFengXi_ZhuZhuantTuActivity.class);
        // The bean carries the displayed, trimmed text as is; this method does no ordering or
        // format check.
        TimeStartEndBean dataInfo=new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        Bundle mbundle = new Bundle();
        // The key "timestart_end" must match what WangDianFengXi_ZhuZhuantTuActivity reads.
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void starttimePick(View view) {
        TextView textView = (TextView) view;
        // The TextView is passed in, so tuxing3 later reads whatever text it holds after the pick.
        CustomDateUtil dateUtil = new CustomDateUtil(this, textView, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        TextView textView = (TextView) view;
        CustomDateUtil dateUtil = new CustomDateUtil(this, textView, false);
        dateUtil.GetDate();
    }
}
