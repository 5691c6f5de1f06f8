/*
 * Lets the user pick a start and an end date, then opens YunShuFangXiangActivity with both. The
 * binder fills the two TextView fields and routes their clicks to the pick methods and the button
 * click to tuxing4.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.four;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TimeStartEndBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChatAnalysis.YunShuFangXiangActivity;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;

public class ChatChoseThreeActivity extends BizActivity {
    /**
     * Null until the binder fills them, so initView and tuxing4 depend on binding having run
     * first.
     */
    TextView tv_startTime;
    TextView tv_endtime;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chat_chose_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站营业分析饼状图");
        // Both fields start with the same DateUtils.dateFormat() value, so sending the range
        // untouched gives start equal to end.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
    }

    public void tuxing4() {
        Intent intent=new Intent(this, YunShuFangXiangActivity.class);
        // The trimmed texts go over unchecked, so a start later than the end is not caught here.
        TimeStartEndBean dataInfo=new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        Bundle mbundle = new Bundle();
        // The receiving activity must read the bean under this same "timestart_end" key.
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void starttimePick(View view) {
        TextView textView = (TextView) view;
        // The clicked TextView itself is passed on, so whatever text it ends up holding is what
        // tuxing4 later reads.
        CustomDateUtil dateUtil = new CustomDateUtil(this, textView, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        TextView textView = (TextView) view;
        CustomDateUtil dateUtil = new CustomDateUtil(this, textView, false);
        dateUtil.GetDate();
    }
}
