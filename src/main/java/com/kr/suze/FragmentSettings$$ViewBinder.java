/*
 * Copies the settings screen's logo, eqamah field, operator button and save button from an
 * inflated view into a FragmentSettings, and clears them again. ButterKnife.bind(this, myView) in
 * FragmentSettings reaches this class by its name.
 */
package com.kr.suze;

import android.view.View;

import butterknife.ButterKnife;

public class FragmentSettings$$ViewBinder<T extends FragmentSettings> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if an id is absent, so each of the three language layouts must
        // hold all four ids. castView then casts the view to the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.settings_iv_logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.settings_iv_logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.settings_et_eqamah, "field 'eqamah'");
        target.eqamah = finder.castView(view, R.id.settings_et_eqamah, "field 'eqamah'");
        view = finder.findRequiredView(source, R.id.settings_sp_operator, "field 'operator'");
        target.operator = finder.castView(view, R.id.settings_sp_operator, "field 'operator'");
        view = finder.findRequiredView(source, R.id.settings_btn_save, "field 'save'");
        target.save = finder.castView(view, R.id.settings_btn_save, "field 'save'");
    }

    @Override
    public void unbind(T target) {
        // After unbinding, the target holds none of these views.
        target.logo = null;
        target.eqamah = null;
        target.operator = null;
        target.save = null;
    }
}
