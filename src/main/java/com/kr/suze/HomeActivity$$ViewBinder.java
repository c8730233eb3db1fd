/*
 * Fills HomeActivity's drawer layout, drawer list, toolbar, banner ad view and charge counter from
 * the activity's content view, and clears them on unbind. ButterKnife.bind(this) in
 * HomeActivity.onCreate reaches this class by its name, after setContentView has run.
 */
package com.kr.suze;

import android.view.View;

import butterknife.ButterKnife;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if an id is missing, so activity_home must hold all five ids.
        // Each castView then casts the found view to its field's type.
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.drawer_recyclerView, "field 'drawerRecyclerView'");
        target.drawerRecyclerView = finder.castView(view, R.id.drawer_recyclerView, "field 'drawerRecyclerView'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
        target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
        view = finder.findRequiredView(source, R.id.chargeCounter, "field 'counter'");
        target.counter = finder.castView(view, R.id.chargeCounter, "field 'counter'");
    }

    @Override
    public void unbind(T target) {
        // After unbinding, the activity holds none of these views.
        target.drawerLayout = null;
        target.drawerRecyclerView = null;
        target.toolbar = null;
        target.adView = null;
        target.counter = null;
    }
}
