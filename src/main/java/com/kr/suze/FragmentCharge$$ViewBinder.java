/*
 * Binds FragmentCharge's widget fields to views in its inflated layout and clears them again. bind
 * looks up seven views by resource id, each of which must be present, and casts each one to its
 * field's type. unbind sets the same seven fields back to null so the fragment keeps no view
 * references.
 */
package com.kr.suze;

import android.view.View;

import butterknife.ButterKnife;

public class FragmentCharge$$ViewBinder<T extends com.kr.suze.FragmentCharge> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so each
    // layout variant the fragment inflates must contain all seven of these ids.
    view = finder.findRequiredView(source, R.id.home_et_code, "field 'code'");
    target.code = finder.castView(view, R.id.home_et_code, "field 'code'");
    view = finder.findRequiredView(source, R.id.home_btn_charge, "field 'charge'");
    target.charge = finder.castView(view, R.id.home_btn_charge, "field 'charge'");
    view = finder.findRequiredView(source, R.id.home_btn_inquiry, "field 'inq'");
    target.inq = finder.castView(view, R.id.home_btn_inquiry, "field 'inq'");
    view = finder.findRequiredView(source, R.id.home_btn_callme, "field 'callMe'");
    target.callMe = finder.castView(view, R.id.home_btn_callme, "field 'callMe'");
    view = finder.findRequiredView(source, R.id.home_btn_customer_service, "field 'custService'");
    target.custService = finder.castView(view, R.id.home_btn_customer_service, "field 'custService'");
    view = finder.findRequiredView(source, R.id.home_btn_convert, "field 'convert'");
    target.convert = finder.castView(view, R.id.home_btn_convert, "field 'convert'");
    view = finder.findRequiredView(source, R.id.home_btn_store_locator, "field 'storeLocator'");
    target.storeLocator = finder.castView(view, R.id.home_btn_store_locator, "field 'storeLocator'");
  }

  @Override
  public void unbind(T target) {
    target.code = null;
    target.charge = null;
    target.inq = null;
    target.callMe = null;
    target.custService = null;
    target.convert = null;
    target.storeLocator = null;
  }
}
