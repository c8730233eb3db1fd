package com.kr.suze;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

/**
 * Binds the five HomeActivity views from the activity's layout. Each id is required, so a missing
 * view fails at bind, not later.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = (View) finder.findRequiredView(source, R.id.drawer_recyclerView, "field 'drawerRecyclerView'");
        target.drawerRecyclerView = (RecyclerView) finder.castView(view, R.id.drawer_recyclerView, "field 'drawerRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
        target.adView = (AdView) finder.castView(view, R.id.ad_view, "field 'adView'");
        view = (View) finder.findRequiredView(source, R.id.chargeCounter, "field 'counter'");
        target.counter = (TextView) finder.castView(view, R.id.chargeCounter, "field 'counter'");
    }

    @Override
    public void unbind(T target) {
        // Clears the view fields on unbind so the activity holds no stale views.
        target.drawerLayout = null;
        target.drawerRecyclerView = null;
        target.toolbar = null;
        target.adView = null;
        target.counter = null;
    }
}
