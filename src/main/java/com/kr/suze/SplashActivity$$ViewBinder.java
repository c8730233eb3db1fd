/*
 * Binds the three language buttons of SplashActivity's layout to its fields, and clears them
 * again. A button missing from the layout makes findRequiredView throw, and the described field
 * name goes into the error message.
 */
package com.kr.suze;

import android.view.View;

import butterknife.ButterKnife;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is paired with a cast to the field's type. A view with a matching id but the
    // wrong class fails at castView, not later at use.
    view = finder.findRequiredView(source, R.id.btn_lang_ar, "field 'ArabicBtn'");
    target.ArabicBtn = finder.castView(view, R.id.btn_lang_ar, "field 'ArabicBtn'");
    view = finder.findRequiredView(source, R.id.btn_lang_en, "field 'EnglishBtn'");
    target.EnglishBtn = finder.castView(view, R.id.btn_lang_en, "field 'EnglishBtn'");
    view = finder.findRequiredView(source, R.id.btn_lang_ur, "field 'UrduBtn'");
    target.UrduBtn = finder.castView(view, R.id.btn_lang_ur, "field 'UrduBtn'");
  }

  @Override public void unbind(T target) {
    // Clearing the references stops the binder from holding views after the activity no longer
    // needs them.
    target.ArabicBtn = null;
    target.EnglishBtn = null;
    target.UrduBtn = null;
  }
}
