/*
 * Shows a dialog for choosing why an appointment is cancelled, either a preset reason or free
 * text, and passes that reason to the caller's CancelListener on confirm. onCreateView inflates
 * the layout and binds the view fields. setUiBeforShow then uses those fields to preselect the
 * first option and to wire the close, toggle and confirm actions.
 */
package com.obdator.autozierp.moudle.appointment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obdator.autozierp.R;
import com.flyco.dialog.widget.base.BaseDialog;

public class CancelDialog extends BaseDialog<CancelDialog> {

    private View closeView;
    private RadioGroup rgReason;
    private RadioButton rbOne;
    private RadioButton rbTwo;
    private EditText etOther;
    private Button btnConfirm;

    /**
     * May be null; confirm then only dismisses the dialog without reporting a reason.
     */
    private final CancelListener listener;

    /**
     * Receives the chosen cause once per confirm click, before the dialog dismisses.
     */
    public interface CancelListener {
        void confirm(String cause);
    }


    public CancelDialog(Context context, CancelListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.dialog_cancel_appointment, null);
        closeView = view.findViewById(R.id.iv_close);
        rgReason = (RadioGroup) view.findViewById(R.id.rg_reason);
        rbOne = (RadioButton) view.findViewById(R.id.rb_one);
        rbTwo = (RadioButton) view.findViewById(R.id.rb_two);
        etOther = (EditText) view.findViewById(R.id.et_other);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // Checked before the change listener is attached, so no callback fires for it; the text
        // field's starting visibility comes from the layout.
        rbOne.setChecked(true);
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The free-text field is shown only while the second option is checked and is
                // hidden for any other choice.
                etOther.setVisibility(checkedId == R.id.rb_two ? View.VISIBLE : View.GONE);
            }
        });
        closeView.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            // Stays empty only if neither option is checked; with the second option picked, a
            // blank text field also yields an empty cause.
            String reason = "";
            if (rbOne.isChecked()) {
                reason = "门店关张";
            }
            if (rbTwo.isChecked()) {
                reason = etOther.getText().toString();
            }
            if (listener != null) {
                listener.confirm(reason);
            }
            dismiss();
        });
    }
}
