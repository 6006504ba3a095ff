/*
 * Static data-binding adapters that let layout attributes drive custom cells, images, text
 * selection and a picker, and turn bound commands into view listeners. Each value adapter forwards
 * the bound value straight to the view, so the view's own setter decides how it is shown.
 */
package base.lib.adatper;

import android.databinding.BindingAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.widget.CellView;
import base.lib.widget.HPicker;

import com.bumptech.glide.Glide;
import com.kelin.mvvmlight.command.ReplyCommand;

public class ViewBindingAdapter {

    @BindingAdapter("myInfoText")
    public static void setMyInfoText(CellView view, String text) {
        view.setInfoText(text);
    }

    @BindingAdapter("myRightIcon")
    public static void setMyRightIcon(CellView view, int resId) {
        view.setRightIcon(resId);
    }

    @BindingAdapter("myClickCommand")
    public static void myClickCommand(CellView view, ReplyCommand command) {
        // The null check sits inside the listener, so a null command still installs a click
        // listener, one that does nothing.
        view.setOnClickListener(v -> {
            if (command != null) command.execute();
        });
    }

    /**
     * An empty url clears the image.
     */
    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    @BindingAdapter("selected")
    public static void setSelected(TextView view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("currentValue")
    public static void setCurrentValue(HPicker picker, double value) {
        picker.setValue(value);
    }

    @BindingAdapter("onValueChanged")
    public static void setOnValueChanged(HPicker picker, ReplyCommand<Double> command) {
        // As with clicks, the listener is set even when no command is bound, and each changed
        // value is passed to the command only if it is non-null.
        picker.setOnValueChangedListener(value -> {
            if (command != null) command.execute(value);
        });
    }
}
