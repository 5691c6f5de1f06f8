/*
 * Shows the code passed in the "code" extra on a delivery-success screen, and its back button
 * returns to PeiSongActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class PeiSongResultActivity extends BizActivity {
    TextView codeTv;
    private String code="";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送成功");
        code=getIntent().getStringExtra("code");
        codeTv.setText(code);
    }

    void backAction(){
        Intent intent=new Intent(this,PeiSongActivity.class);
        // If a PeiSongActivity is already in the task, CLEAR_TOP closes the activities above it,
        // so the selection screens are not left behind.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
