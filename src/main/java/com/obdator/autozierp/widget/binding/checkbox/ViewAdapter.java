/*
 * Data-binding adapter for the onCheckedChanged attribute. It installs a check listener that
 * passes each new checked state to the bound ReplyCommand.
 */
package com.obdator.autozierp.widget.binding.checkbox;

import android.databinding.BindingAdapter;
import android.widget.CompoundButton;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewAdapter {
    @BindingAdapter(requireAll = false,value = "onCheckedChanged")
    public static void setCheckedChanged(CompoundButton checkbox, final ReplyCommand<Boolean> command) {
        // Setting this listener replaces any listener the button already had; it fires on every
        // change of checked state, including changes made through setChecked.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                command.execute(isChecked);
            }
        });
    }
}
