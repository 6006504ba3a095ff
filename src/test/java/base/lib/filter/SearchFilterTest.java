package base.lib.filter;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives SearchFilter over a list of parts and checks that it filters that list in place, matching
 * the name or, ignoring case, the OE code, and that a shorter key brings back entries a longer one
 * removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = base.lib.base.BaseApplication.class)
public class SearchFilterTest {

    public static class Part {
        public String name;
        public String oe;

        Part(String name, String oe) {
            this.name = name;
            this.oe = oe;
        }
    }

    private static List<String> names(List<Part> parts) {
        List<String> names = new ArrayList<>();
        for (Part p : parts) names.add(p.name);
        return names;
    }

    /**
     * Returns once the result callback has run or after about 2.5 seconds (500 rounds of 5 ms),
     * whichever comes first; a timeout does not fail by itself.
     */
    private static void filter(SearchFilter<Part> filter, String key) throws InterruptedException {
        boolean[] done = {false};
        filter.filter(key, count -> done[0] = true);
        // filtering runs on a worker thread and publishes on the main looper
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(5);
            // Idling the main looper runs the posted result, which is what sets done.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void filtersInPlaceAndAShorterKeyWidensAgain() throws Exception {
        List<Part> data = new ArrayList<>(Arrays.asList(new Part("刹车片", "A1"), new Part("刹车盘", "B2"), new Part("机油滤清器", "AB3")));
        SearchFilter<Part> filter = new SearchFilter<>(data);

        filter(filter, "刹车片");
        assertEquals(Arrays.asList("刹车片"), names(data));

        // 刹车 is shorter than the last key and brings back 刹车盘, which the previous search had
        // removed from data.
        filter(filter, "刹车");
        assertEquals(Arrays.asList("刹车片", "刹车盘"), names(data));

        filter(filter, "ab");
        assertEquals(Arrays.asList("机油滤清器"), names(data));

        // the screen refills the list itself; the next search starts from the new content
        data.clear();
        data.add(new Part("雨刮", "C4"));
        filter(filter, "雨");
        assertEquals(Arrays.asList("雨刮"), names(data));
    }
}
