/*
 * Wires the login screen to the injected LoginViewModel. The view model holds the three input
 * fields, the isEnable flag and the commands. After every edit the activity copies the text into
 * its field and runs editChangeCommand, so the view model can recompute isEnable. A property
 * callback mirrors isEnable onto the login button. setActivity gives the view model this activity,
 * whose public methods cover the loading dialog, closing the screen and reading "is_finished".
 */
package com.obdator.autozierp.moudle.login;

import android.app.Activity;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.obdator.autozierp.R;
import com.obdator.autozierp.injector.component.DaggerLoginComponent;
import com.obdator.autozierp.injector.module.LoginModule;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.login.viewmodel.LoginViewModel;
import com.obdator.commonwidget.LoadingDialog;

import javax.inject.Inject;

/**
 * ERP log in with company code, user name and password. Extra "is_finished" true: the screen only
 * closes after logging in (it was opened from a screen that waits for the login).
 */
public class LoginActivity extends BaseActivity<ViewDataBinding> {
    /**
     * Filled by initInjector; it stays null until that runs.
     */
    @Inject
    LoginViewModel mViewModel;

    private LoadingDialog mDialog;

    @Override
    protected int attachLayoutRes() {
        return R.layout.erp_activity_login;
    }

    @Override
    protected void initInjector() {
        // Builds the login component from the app component and a new LoginModule, then injects
        // this activity to fill mViewModel.
        DaggerLoginComponent.builder()
                .appComponent(getAppComponent())
                .loginModule(new LoginModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        // Runs first, so the view model holds the activity before any command below executes.
        mViewModel.setActivity(this);
        // Each EditText starts from its field's current value and writes back on every change.
        bindText(R.id.et_company_code, mViewModel.companyCode);
        bindText(R.id.et_account, mViewModel.account);
        bindText(R.id.et_password, mViewModel.password);
        Button login = findViewById(R.id.btn_login);
        login.setOnClickListener(v -> mViewModel.loginCommand.execute());
        findViewById(R.id.tv_select_host).setOnClickListener(v -> mViewModel.selectHostCommand.execute());
        // Pushes later changes of isEnable to the button.
        mViewModel.isEnable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                login.setEnabled(mViewModel.isEnable.get());
            }
        });
        // Computes isEnable once from the starting values. The next line then sets the button
        // directly, because the callback fires only when the value changes.
        mViewModel.editChangeCommand.execute(null);
        login.setEnabled(mViewModel.isEnable.get());
    }

    private void bindText(int id, ObservableField<String> field) {
        EditText editText = findViewById(id);
        editText.setText(field.get());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is set before the command runs, so the command sees the new text.
                field.set(s.toString());
                mViewModel.editChangeCommand.execute(null);
            }
        });
    }

    public void showDialog() {
        // The dialog is made on the first show and reused afterwards.
        if (mDialog == null) {
            mDialog = new LoadingDialog(this);
        }
        mDialog.show();
    }

    public void dissMissDialog() {
        // Dismisses only a dialog that exists and is showing, so the call is harmless before any
        // show.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public Activity getActivity() {
        return this;
    }

    public boolean getFinishedStatus() {
        // Gives false when the extra is absent.
        return getIntent().getBooleanExtra("is_finished", false);
    }

    public void close() {
        finish();
    }
}
