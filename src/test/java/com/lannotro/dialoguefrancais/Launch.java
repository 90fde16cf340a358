/*
 * Walks the app the way a user would. Each activity's next started intent is built into a live
 * Robolectric activity, so control passes from the launcher to the splash, then the list, then the
 * reader. awaitNext is shared with MainActivityTest. It keeps running the main looper until an
 * activity asks to start another one, or until a deadline passes.
 */
package com.lannotro.dialoguefrancais;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's host part (mvn -q test -Dtest=Launch): starts the manifest's launcher
 * activity, waits for the splash to open the list and prints its titles. With -Dopen=TITLE it
 * taps that title, starts the reader and prints its title and the text of the page it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent names the launcher activity, which is the splash.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The splash may open the list only after a delay, so this waits up to 20 s.
        Activity list = start(awaitNext(splash, 20000));
        ListView listView = list.findViewById(R.id.listView);
        String open = System.getProperty("open");
        int tapped = -1;
        for (int i = 0; i < listView.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row. If two rows carry the same
            // title, the last one is the one tapped.
            TextView row = listView.getAdapter().getView(i, null, listView).findViewById(R.id.text_list);
            System.out.println(row.getText());
            if (row.getText().toString().equals(open)) {
                tapped = i;
            }
        }
        // Without -Dopen the run only prints the titles.
        if (open == null) {
            return;
        }
        if (tapped < 0) {
            throw new AssertionError("no title " + open);
        }
        // Tapping with a null view still fires MainActivity's item listener, with the row index as
        // both position and id.
        listView.performItemClick(null, tapped, tapped);
        // The reader is already queued by the tap, so a deadline of 0 is enough. The looper is
        // idled and checked once before the time test runs.
        Activity reader = start(awaitNext(list, 0));
        // Idling lets the pager create and lay out its page views.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = reader.findViewById(R.id.pager);
        System.out.println("\n" + ((TextView) reader.findViewById(R.id.textView1)).getText() + "\n");
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            // For example, page 0 sits at left 0 when scrollX is 0.
            if (page.getLeft() == pager.getScrollX()) {
                WebView webView = page.findViewById(R.id.webView_tvdesc);
                String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
                // Tags are stripped by regex, leaving only the page's visible text.
                System.out.println(html.replaceAll("<[^>]*>", "").trim());
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The activity class is loaded by the name in the intent's component, so any explicit
        // intent can be started.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent awaitNext(Activity activity, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // Polling repeats every 100 ms. Once the deadline has passed with no started activity,
            // the run fails and names the activity that was waiting.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(activity + " started nothing");
            }
            Thread.sleep(100);
        }
    }
}
