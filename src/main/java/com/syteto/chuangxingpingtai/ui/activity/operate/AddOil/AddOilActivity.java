/*
 * Shows the driver refuelling records saved on the device and lets the user start a new record or
 * reopen a saved one in AddOilOneActivity. Each onResume reloads the list stored under
 * "add_oil_info" through ObjectSaveUtils, so changes made on the next screen show on return. Each
 * row shows the save time and whether the record was committed. The row's button passes that
 * record on as the "stageBean" extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.AddOilBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;

import java.util.ArrayList;
import java.util.List;

/**
* 类描述：司机加油Activity
*/
public class AddOilActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView tableView;
    /**
     * Replaced with a new adapter on every setData call rather than updated in place.
     */
    private BaseAdapter waitAdapter;
    @BindView(R.id.addOil_btn)
    Button addOil_btn;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_add_oil2;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("司机加油");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here instead of in initView picks up records saved while AddOilOneActivity was
        // on top.
        obtainCargoInfo();//获取存储的加油记录
    }

    /**
     * 添加司机加油数据行
     */
    @OnClick(R.id.addOil_btn)
    void addOilAction() {
        // No extras are sent, so the next screen gets no "stageBean" and can tell this is a new
        // record.
        Intent intent = new Intent(this,AddOilOneActivity.class);
        startActivity(intent);
    }


    /**
     * 设置数据源
     */
    private void obtainCargoInfo(){

        // The cast is unchecked: a stored object that is not a List throws ClassCastException
        // here. When nothing is stored (null), the branch below is skipped and the current adapter
        // is left untouched.
        List<AddOilBean> stageBeans = (List<AddOilBean>)ObjectSaveUtils.getObject(this,"add_oil_info");


         if(stageBeans!=null){
            if(stageBeans.size()>0){
                // Elements are copied into a new ArrayList, so the adapter holds its own list
                // instead of the instance returned by getObject.
                List<AddOilBean> stageBeanList =new ArrayList<>();
                for(AddOilBean stageBean:stageBeans){
                    stageBeanList.add(stageBean);
                }

                setData(stageBeanList);
            }else{
                List<AddOilBean> stageBeanList =new ArrayList<>();
                setData(stageBeanList);
                // Only the empty case sets the add button here; with records present, convert
                // makes it visible as each row is bound.
                addOil_btn.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * 设置数据源，显示列表
     * @param list
     */
    private void setData(List<AddOilBean> list) {

        // The project's CommonAdapter takes (context, data, layout). convert runs for each visible
        // row and may receive a recycled view.
        waitAdapter = new CommonAdapter<AddOilBean>(this, list, R.layout.add_oil_save_item) {

            @Override
            public void convert(ViewHolder holder,AddOilBean item,int position){
                if(item != null){

                    TextView time_tv = holder.getView(R.id.time_tv);
                    TextView type_tv = holder.getView(R.id.type_tv);
                    Button edit_btn = holder.getView(R.id.edit_btn);


                    // Only the flag "0" counts as uncommitted; any other value is shown as
                    // uploaded. A null flag throws NullPointerException here.
                    if(item.getIsCommit().equals("0")){
                        time_tv.setText(item.getSaveTime()+"(未提交)");
                        type_tv.setText("缓存记录");
                        edit_btn.setText("继续添加");
                        // Both branches make the add button visible, so it shows no matter which
                        // kind of record is listed.
                        addOil_btn.setVisibility(View.VISIBLE);
                    }else{
                        time_tv.setText(item.getSaveTime()+"(已提交)");
                        type_tv.setText("已上传记录");
                        edit_btn.setText("查看记录");
                        addOil_btn.setVisibility(View.VISIBLE);
                    }

                    // The listener is set again on each bind so that a recycled row opens the item
                    // it currently shows, not an earlier one.
                    edit_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            editAction(item);
                        }
                    });




                }
            }
        };

        tableView.setAdapter(waitAdapter);
    }


    /**
     * 继续编辑
     * @param stageBean
     */
    private void editAction(AddOilBean stageBean) {
        Intent  intent = new Intent(this, AddOilOneActivity.class);
        Bundle mBundle = new Bundle();
        // The record travels as a Serializable extra under "stageBean", the key the next screen
        // reads to continue or view it.
        mBundle.putSerializable("stageBean", stageBean);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

}
