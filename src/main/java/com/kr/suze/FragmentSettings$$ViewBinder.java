package com.kr.suze;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * Binds the four views of FragmentSettings by id. findRequiredView fails if an id is missing from
 * the inflated layout.
 */
public class FragmentSettings$$ViewBinder<T extends FragmentSettings> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.settings_iv_logo, "field 'logo'");
        target.logo = (ImageView) finder.castView(view, R.id.settings_iv_logo, "field 'logo'");
        view = (View) finder.findRequiredView(source, R.id.settings_et_eqamah, "field 'eqamah'");
        target.eqamah = (EditText) finder.castView(view, R.id.settings_et_eqamah, "field 'eqamah'");
        view = (View) finder.findRequiredView(source, R.id.settings_sp_operator, "field 'operator'");
        target.operator = (Button) finder.castView(view, R.id.settings_sp_operator, "field 'operator'");
        view = (View) finder.findRequiredView(source, R.id.settings_btn_save, "field 'save'");
        target.save = (Button) finder.castView(view, R.id.settings_btn_save, "field 'save'");
    }

    @Override
    public void unbind(T target) {
        // Clears the references so the fragment holds no views after unbind.
        target.logo = null;
        target.eqamah = null;
        target.operator = null;
        target.save = null;
    }
}
