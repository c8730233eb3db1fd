/*
 * Generated view binder that fills the activity's toolbar and seven button fields from the
 * inflated layout when bind runs, and clears them when unbind runs, so the activity holds no view
 * references after it is unbound.
 */
package com.kr.suze;

import butterknife.ButterKnife;

public class AppsActivity$$ViewBinder<T extends com.kr.suze.AppsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by its resource id in source and cast to the field's declared type; a
   * missing id fails the lookup, naming the field in the error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.night = finder.castView(finder.findRequiredView(source, R.id.btnNight, "field 'night'"), R.id.btnNight, "field 'night'");
    target.daleel = finder.castView(finder.findRequiredView(source, R.id.btnDaleel, "field 'daleel'"), R.id.btnDaleel, "field 'daleel'");
    target.moi = finder.castView(finder.findRequiredView(source, R.id.btnMOI, "field 'moi'"), R.id.btnMOI, "field 'moi'");
    target.msgs = finder.castView(finder.findRequiredView(source, R.id.btnMsgs, "field 'msgs'"), R.id.btnMsgs, "field 'msgs'");
    target.photos = finder.castView(finder.findRequiredView(source, R.id.btnPhotos, "field 'photos'"), R.id.btnPhotos, "field 'photos'");
    target.curr = finder.castView(finder.findRequiredView(source, R.id.btnCurr, "field 'curr'"), R.id.btnCurr, "field 'curr'");
    target.dic = finder.castView(finder.findRequiredView(source, R.id.btnDic, "field 'dic'"), R.id.btnDic, "field 'dic'");
  }

  /**
   * Nulls the same eight fields that bind set.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.night = null;
    target.daleel = null;
    target.moi = null;
    target.msgs = null;
    target.photos = null;
    target.curr = null;
    target.dic = null;
  }
}
