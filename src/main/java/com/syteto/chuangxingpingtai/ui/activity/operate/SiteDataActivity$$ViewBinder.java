/*
 * Binds the station-selection screen's views to its fields: the keyword box, the station list and
 * the query button, whose click calls queryAllSiteData on the activity. bind creates the holder
 * that does the lookups, and unbind on that holder clears the fields and the click listener again;
 * it can run once per binding.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class SiteDataActivity$$ViewBinder<T extends SiteDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SiteDataActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener after the field on the activity is cleared.
     */
    private View btnQueryView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.etStation = finder.findRequiredViewAsType(source, R.id.et_station, "field 'etStation'", EditText.class);
      target.stationList = finder.findRequiredViewAsType(source, R.id.station_list, "field 'stationList'", ListView.class);
      View view;
      // Looked up once and used both as the button field and as the click target.
      view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'queryAllSiteData'");
      target.btnQuery = (Button) finder.castView(view, R.id.btn_query, "field 'btnQuery'");
      btnQueryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.queryAllSiteData();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etStation = null;
      target.stationList = null;
      target.btnQuery = null;

      btnQueryView.setOnClickListener(null);
      btnQueryView = null;

      this.target = null;
    }
  }
}
