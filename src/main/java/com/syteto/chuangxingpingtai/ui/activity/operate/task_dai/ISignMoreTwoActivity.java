/*
 * Declares one callback, refresh(), which takes no arguments and returns nothing.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.task_dai;

public interface ISignMoreTwoActivity {

    void refresh();

}
