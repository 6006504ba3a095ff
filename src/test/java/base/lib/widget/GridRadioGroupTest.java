package base.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a GridRadioGroup from two rows of two radio buttons, each row inside its own
 * LinearLayout, and checks that checking is exclusive across rows, that the listener's group
 * reports pressed only for the tapped change, and that clearCheck empties the group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = base.lib.base.BaseApplication.class)
public class GridRadioGroupTest {

    @Test
    public void buttonsInDifferentRowsAreExclusiveAndTapsAreTold() {
        GridRadioGroup group = new GridRadioGroup(RuntimeEnvironment.getApplication());
        RadioButton[] buttons = new RadioButton[4];
        for (int row = 0; row < 2; row++) {
            LinearLayout line = new LinearLayout(RuntimeEnvironment.getApplication());
            for (int col = 0; col < 2; col++) {
                RadioButton b = new RadioButton(RuntimeEnvironment.getApplication());
                // Each button needs its own id, since the group tracks and reports the checked
                // button by id.
                b.setId(View.generateViewId());
                buttons[row * 2 + col] = b;
                line.addView(b);
            }
            group.addView(line);
        }
        List<Boolean> pressed = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        group.setOnCheckedChangeListener((g, checkedId) -> {
            ids.add(checkedId);
            pressed.add(g.isPressed());
        });

        group.check(buttons[0].getId());
        // The button is held pressed around the click so the listener can tell this tap from the
        // programmatic check above.
        buttons[3].setPressed(true);
        buttons[3].performClick();
        buttons[3].setPressed(false);

        assertFalse(buttons[0].isChecked());
        assertTrue(buttons[3].isChecked());
        assertEquals(buttons[3].getId(), group.getCheckedRadioButtonId());
        // Two calls, one for check and one for the tap; unchecking buttons[0] raises no call of
        // its own.
        assertEquals(2, ids.size());
        assertFalse(pressed.get(0));
        assertTrue(pressed.get(1));

        group.clearCheck();
        assertFalse(buttons[3].isChecked());
        assertEquals(View.NO_ID, group.getCheckedRadioButtonId());
    }
}
