/*
 * A TableRow that carries a PhotoConfig next to its child views, so code building a table can
 * attach a configuration to a row and read it back later; the field stays null until
 * setPhotoConfig is called.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.preferences.PhotoConfig;

/**=============
 *  显示拍照项目TableRow
 * =============
 */

public class AddOilRow extends TableRow {

    private PhotoConfig photoConfig;

    public AddOilRow(Context context) {
        super(context);
    }

    /**
     * Android uses this two-argument constructor when inflating the row from XML.
     */
    public AddOilRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoConfig getPhotoConfig() {
        return photoConfig;
    }

    public void setPhotoConfig(PhotoConfig photoConfig) {
        this.photoConfig = photoConfig;
    }
}
