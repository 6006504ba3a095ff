// Stand-in for the Android-PickerView library (2.x API): a bottom dialog of wheels picking a date or date and time.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        ALL, YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private final Type mType;
    private final Calendar mCalendar = Calendar.getInstance();
    private String mTitle = "";
    private boolean mCyclic;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
        mType = type;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /** The moment the wheels start on. */
    public void setTime(Date date) {
        mCalendar.setTime(date == null ? new Date() : date);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = barText("取消", pad), title = barText(mTitle, pad), submit = barText("确定", pad);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xff000000);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        final NumberPicker year = wheel(wheels, 1990, 2100, mCalendar.get(Calendar.YEAR));
        final NumberPicker month = wheel(wheels, 1, 12, mCalendar.get(Calendar.MONTH) + 1);
        final NumberPicker day = mType == Type.YEAR_MONTH ? null
                : wheel(wheels, 1, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        final NumberPicker hour = mType == Type.ALL ? wheel(wheels, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY)) : null;
        final NumberPicker minute = mType == Type.ALL ? wheel(wheels, 0, 59, mCalendar.get(Calendar.MINUTE)) : null;
        if (day != null) {
            NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                day.setWrapSelectorWheel(mCyclic);
            };
            year.setOnValueChangedListener(fixDays);
            month.setOnValueChangedListener(fixDays);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue() - 1, day == null ? 1 : day.getValue(),
                    hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue());
            dialog.dismiss();
            if (mListener != null) mListener.onTimeSelect(c.getTime());
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView barText(String text, int pad) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xff057dff);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * Each wheel is a platform NumberPicker here, whereas Android-PickerView draws its own wheel
     * views.
     */
    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(mContext);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mCyclic);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }
}
