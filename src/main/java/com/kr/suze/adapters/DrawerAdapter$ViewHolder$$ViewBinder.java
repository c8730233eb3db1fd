/*
 * Looks up the icon and text views of a drawer row and assigns them to a DrawerAdapter.ViewHolder.
 * It nulls them on unbind. A row layout lacking either id makes findRequiredView throw.
 */
package com.kr.suze.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.kr.suze.R;

public class DrawerAdapter$ViewHolder$$ViewBinder<T extends DrawerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_row_icon, "field 'icon'");
    // castView checks the found view against the field's declared type, an ImageView here and a
    // TextView below.
    target.icon = finder.castView(view, R.id.drawer_row_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.drawer_row_text, "field 'text'");
    target.text = finder.castView(view, R.id.drawer_row_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.text = null;
  }
}
