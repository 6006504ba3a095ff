package com.obdator.autozierp.moudle.voice;

import com.obdator.autozierp.R;
import com.obdator.autozierp.databinding.ActivityAzVoiceRegBinding;
import com.obdator.autozierp.injector.component.DaggerCommonActivityComponent;
import com.obdator.autozierp.moudle.base.AppBar;
import com.obdator.autozierp.moudle.base.BaseActivity;
import com.obdator.autozierp.moudle.voice.viewmodel.VoiceViewModel;

import javax.inject.Inject;

/**
 * Voice input. A recognised text would go back through Messenger under the caller's "token" (or
 * this class's simple name); there is no speech engine here, so the screen only says so and sends
 * nothing.
 */
public class VoiceRegActivity extends BaseActivity<ActivityAzVoiceRegBinding> {
    @Inject
    AppBar mAppbar;
    @Inject
    VoiceViewModel mViewModel;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_az_voice_reg;
    }

    @Override
    protected void initInjector() {
        DaggerCommonActivityComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initViews() {
        mAppbar.setTitle("语音识别");
        mBinding.toolbar.setAppbar(mAppbar);
        mBinding.setViewModel(mViewModel);
        mBinding.tvVoiceSpeak.setText("当前设备不支持语音识别");
        mBinding.ivVoiceSpeak.setOnClickListener(v -> finish());
    }
}
