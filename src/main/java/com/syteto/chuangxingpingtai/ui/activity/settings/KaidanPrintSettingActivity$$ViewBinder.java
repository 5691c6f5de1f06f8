/*
 * Binds the views of the print-settings screen into the activity's fields and ties the upload
 * button's click to the activity's saveData. bind hands the work to InnerUnbinder, whose
 * constructor looks up every view in the given source and stores it on the target. unbind later
 * reverses this: it nulls every field, detaches the click listener and forgets the target. It can
 * run only once, because a second call finds the target already null and throws.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.chuangxingpingtai.R;

public class KaidanPrintSettingActivity$$ViewBinder<T extends KaidanPrintSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the target's view fields are filled
    // by the time bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target only until unbind; a null target is the marker that the bindings have already
   * been cleared.
   */
  protected static class InnerUnbinder<T extends KaidanPrintSettingActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately from target.btnUpload so unbind can remove the click listener even after the
     * target's field is nulled.
     */
    private View btnUploadView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup finds the view by id in source and casts it to the field's type; the quoted
      // text names the field in the error ButterKnife raises if the view is missing or of another
      // type.
      target.dyfhlYesRb = finder.findRequiredViewAsType(source, R.id.dyfhl_yes_rb, "field 'dyfhlYesRb'", RadioButton.class);
      target.dyfhlNoRb = finder.findRequiredViewAsType(source, R.id.dyfhl_no_rb, "field 'dyfhlNoRb'", RadioButton.class);
      target.dyfhlRg = finder.findRequiredViewAsType(source, R.id.dyfhl_rg, "field 'dyfhlRg'", RadioGroup.class);
      target.connect_rg = finder.findRequiredViewAsType(source, R.id.connect_rg, "field 'connect_rg'", RadioGroup.class);
      target.dyfhxzYesRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_yes_rb, "field 'dyfhxzYesRb'", RadioButton.class);
      target.dyfhxzNoRb = finder.findRequiredViewAsType(source, R.id.dyfhxz_no_rb, "field 'dyfhxzNoRb'", RadioButton.class);
      target.dyfhxzRg = finder.findRequiredViewAsType(source, R.id.dyfhxz_rg, "field 'dyfhxzRg'", RadioGroup.class);
      target.dyhqYesRb = finder.findRequiredViewAsType(source, R.id.dyhq_yes_rb, "field 'dyhqYesRb'", RadioButton.class);
      target.dyhqNoRb = finder.findRequiredViewAsType(source, R.id.dyhq_no_rb, "field 'dyhqNoRb'", RadioButton.class);
      target.dyhqRg = finder.findRequiredViewAsType(source, R.id.dyhq_rg, "field 'dyhqRg'", RadioGroup.class);
      target.hqgs_default_rb = finder.findRequiredViewAsType(source, R.id.hqgs_default_rb, "field 'hqgs_default_rb'", RadioButton.class);
      target.hqgs_one_rb = finder.findRequiredViewAsType(source, R.id.hqgs_one_rb, "field 'hqgs_one_rb'", RadioButton.class);
      target.hqgs_big_rb = finder.findRequiredViewAsType(source, R.id.hqgs_big_rb, "field 'hqgs_big_rb'", RadioButton.class);
      target.hqgs_rb1 = finder.findRequiredViewAsType(source, R.id.hqgs_rb1, "field 'hqgs_rb1'", RadioButton.class);
      target.hqgs_rb2 = finder.findRequiredViewAsType(source, R.id.hqgs_rb2, "field 'hqgs_rb2'", RadioButton.class);
      target.hqgs_rb3 = finder.findRequiredViewAsType(source, R.id.hqgs_rb3, "field 'hqgs_rb3'", RadioButton.class);
      target.hqgs_rb4 = finder.findRequiredViewAsType(source, R.id.hqgs_rb4, "field 'hqgs_rb4'", RadioButton.class);
      target.hqgs_rb5 = finder.findRequiredViewAsType(source, R.id.hqgs_rb5, "field 'hqgs_rb5'", RadioButton.class);
      target.hqgs_rb6 = finder.findRequiredViewAsType(source, R.id.hqgs_rb6, "field 'hqgs_rb6'", RadioButton.class);
      target.hqgs_rb7 = finder.findRequiredViewAsType(source, R.id.hqgs_rb7, "field 'hqgs_rb7'", RadioButton.class);
      target.hqgs_rb8 = finder.findRequiredViewAsType(source, R.id.hqgs_rb8, "field 'hqgs_rb8'", RadioButton.class);
      target.dyqslYesRb = finder.findRequiredViewAsType(source, R.id.dyqsl_yes_rb, "field 'dyqslYesRb'", RadioButton.class);
      target.dyqslNoRb = finder.findRequiredViewAsType(source, R.id.dyqsl_no_rb, "field 'dyqslNoRb'", RadioButton.class);
      target.dyqslRg = finder.findRequiredViewAsType(source, R.id.dyqsl_rg, "field 'dyqslRg'", RadioGroup.class);
      // Fetched as a plain View first because this one view is used twice: cast into the btnUpload
      // field and given the click listener for saveData.
      View view = finder.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'saveData'");
      target.btnUpload = (Button) finder.castView(view, R.id.btn_upload, "field 'btnUpload'");
      btnUploadView = view;
      // ButterKnife's debouncing listener ignores further clicks until it re-enables itself, so a
      // quick double tap runs saveData once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Uses the final constructor parameter, so the listener itself holds the activity until
          // unbind removes it.
          target.saveData();
        }
      });
      target.dycc84Rb = finder.findRequiredViewAsType(source, R.id.dycc84_rb, "field 'dycc84Rb'", RadioButton.class);
      target.dycc86Rb = finder.findRequiredViewAsType(source, R.id.dycc86_rb, "field 'dycc86Rb'", RadioButton.class);
      target.dyccRg = finder.findRequiredViewAsType(source, R.id.dycc_rg, "field 'dyccRg'", RadioGroup.class);
      target.numEt = finder.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
      target.fhNumEt = finder.findRequiredViewAsType(source, R.id.fh_num_et, "field 'fhNumEt'", EditText.class);
      target.fhlLl = finder.findRequiredViewAsType(source, R.id.fhl_ll, "field 'fhlLl'", LinearLayout.class);
      target.qsl_num_et = finder.findRequiredViewAsType(source, R.id.qsl_num_et, "field 'qsl_num_et'", EditText.class);
      target.qsl_ll = finder.findRequiredViewAsType(source, R.id.qsl_ll, "field 'qsl_ll'", LinearLayout.class);
      target.hqgs_rg = finder.findRequiredViewAsType(source, R.id.hqgs_rg, "field 'hqgs_rg'", RadioGroup.class);
      target.xuanzhuan_rg = finder.findRequiredViewAsType(source, R.id.xuanzhuan_rg, "field 'xuanzhuan_rg'", RadioGroup.class);
      target.yes180_rb = finder.findRequiredViewAsType(source, R.id.yes180_rb, "field 'yes180_rb'", RadioButton.class);
      target.no180_rb = finder.findRequiredViewAsType(source, R.id.no180_rb, "field 'no180_rb'", RadioButton.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after a failed bind, lands here because the target is already
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Dropping the references lets the activity stop holding views after unbind; a later use of
      // any of these fields will see null.
      target.dyfhlYesRb = null;
      target.dyfhlNoRb = null;
      target.dyfhlRg = null;
      target.connect_rg = null;
      target.dyfhxzYesRb = null;
      target.dyfhxzNoRb = null;
      target.dyfhxzRg = null;
      target.dyhqYesRb = null;
      target.dyhqNoRb = null;
      target.dyhqRg = null;
      target.hqgs_default_rb = null;
      target.hqgs_one_rb = null;
      target.hqgs_big_rb = null;
      target.hqgs_rb1 = null;
      target.hqgs_rb2 = null;
      target.hqgs_rb3 = null;
      target.hqgs_rb4 = null;
      target.hqgs_rb5 = null;
      target.hqgs_rb6 = null;
      target.hqgs_rb7 = null;
      target.hqgs_rb8 = null;
      target.dyqslYesRb = null;
      target.dyqslNoRb = null;
      target.dyqslRg = null;
      target.btnUpload = null;
      target.dycc84Rb = null;
      target.dycc86Rb = null;
      target.dyccRg = null;
      target.numEt = null;
      target.fhNumEt = null;
      target.fhlLl = null;
      target.qsl_num_et = null;
      target.qsl_ll = null;
      target.hqgs_rg = null;
      target.xuanzhuan_rg = null;
      target.yes180_rb = null;
      target.no180_rb = null;

      // The listener captures the target, so it must be detached or the button would keep the
      // activity reachable.
      btnUploadView.setOnClickListener(null);
      btnUploadView = null;

      // Cleared last, after all fields, so that the guard at the top rejects any repeat call.
      this.target = null;
    }
  }
}
