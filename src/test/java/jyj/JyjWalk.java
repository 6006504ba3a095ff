package jyj;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnelin.AccountWalk;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The JYJ mall screens as a user walks them under Robolectric, against the stand-in server (hosts from
 * the app's settings, login through the mall login call).
 */
final class JyjWalk extends AccountWalk {
    JyjWalk() throws IOException {
    }

    /** Against the stand-in over this data file. */
    JyjWalk(java.nio.file.Path data) throws IOException {
        super(data);
    }

    /** A copy of the stand-in's data with each text (even arguments) replaced by the next argument. */
    static java.nio.file.Path data(String... replace) throws IOException {
        String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data.json")), "UTF-8");
        for (int i = 0; i < replace.length; i += 2) {
            if (!json.contains(replace[i])) throw new AssertionError("no " + replace[i] + " in the data");
            json = json.replace(replace[i], replace[i + 1]);
        }
        java.nio.file.Path data = java.nio.file.Files.createTempFile("data", ".json");
        data.toFile().deleteOnExit();
        java.nio.file.Files.write(data, json.getBytes("UTF-8"));
        return data;
    }

    @Override
    public void login(String loginName, String password) {
        loginByCall(loginName, password);
    }

    /** Waits until the screen shows this text; fails with what it shows instead. */
    void shows(Activity activity, String text) {
        if (!await(() -> texts(activity.getWindow().getDecorView()).contains(text))) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity.getWindow().getDecorView())
                    + " (toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /**
     * The rows of the shown list views under root, each made by the list's adapter as the list
     * would make it (with its listeners bound), so they do not depend on the screen's layout.
     */
    static List<View> rows(View root) {
        List<View> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof android.widget.ListView && v.isShown()) {
                android.widget.ListView list = (android.widget.ListView) v;
                for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(list.getAdapter().getView(i, null, list));
            }
        }
        return out;
    }

    static List<String> rowTexts(View root) {
        List<String> out = new ArrayList<>();
        for (View row : rows(root)) out.addAll(shownTexts(row));
        return out;
    }

    /** Waits until a list under the fragment's view shows this text; the fragment's view. */
    View listShows(Activity activity, String fragment, String text) {
        java.util.function.Supplier<View> root = () -> fragment == null ? activity.getWindow().getDecorView() : fragmentView(activity, fragment);
        if (!await(() -> rowTexts(root.get()).contains(text))) {
            throw new AssertionError("no \"" + text + "\" in " + rowTexts(root.get())
                    + " (toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")");
        }
        return root.get();
    }

    /** Taps the last view with this text in the list rows under root. */
    void tapRow(View root, String text) {
        View found = null;
        for (View row : rows(root)) for (View v : all(row)) {
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.equals(((TextView) v).getText().toString().trim())) found = v;
        }
        if (found == null) throw new AssertionError("no row with text " + text + " in " + rowTexts(root));
        found.performClick();
        idle();
    }

    /** A finger drags the pull-to-refresh list under root up from its end and lets go. */
    static void pullUp(View root) {
        com.obdator.commonwidget.pull2refresh.PullToRefreshListView pull = first(root, com.obdator.commonwidget.pull2refresh.PullToRefreshListView.class);
        pull.getRefreshableView().setSelection(pull.getRefreshableView().getCount() - 1);
        layout(root.getRootView());
        float x = pull.getWidth() / 2f, y = pull.getHeight() - 10;
        for (int step = 0; step <= 10; step++) touch(pull, step == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE, x, y - 40 * step);
        touch(pull, android.view.MotionEvent.ACTION_UP, x, y - 400);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /** Taps the shown view with this text (the last one in layout order). */
    void tapText(View root, String text) {
        View found = null;
        for (View v : all(root)) if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()) && v.isShown()) found = v;
        if (found == null) throw new AssertionError("no view with text " + text + " in " + texts(root));
        found.performClick();
        idle();
    }

    /** The page a web view loaded last, read from the server (the host's web view draws no page). */
    static String page(android.webkit.WebView web) throws IOException {
        return new java.util.Scanner(new java.net.URL(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** The address of the page's (first) link of this word. */
    static String link(android.webkit.WebView web, String word) throws IOException {
        String html = page(web);
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\">" + java.util.regex.Pattern.quote(word) + "<").matcher(html);
        if (!link.find()) throw new AssertionError("no link " + word + " in " + html);
        return link.group(1);
    }

    /** The dialog shown last, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view of the first fragment of this simple class name in the activity. */
    static View fragmentView(Activity activity, String simpleName) {
        for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(simpleName)) return f.getView();
        }
        throw new AssertionError("no fragment " + simpleName);
    }

    /** Taps the confirm (right) button of the app's two-button dialog shown last. */
    void confirmDialog() {
        dialog().findViewById(id("tv_dialog_right_button")).performClick();
        idle();
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    public static List<String> texts(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) {
                CharSequence text = ((TextView) v).getText();
                if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
            }
        }
        return out;
    }

    /** Texts of a detached view tree (e.g. a list row) whose views and parents are visible. */
    static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shownTexts(((ViewGroup) root).getChildAt(i)));
        } else if (root instanceof TextView) {
            CharSequence text = ((TextView) root).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        return out;
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
