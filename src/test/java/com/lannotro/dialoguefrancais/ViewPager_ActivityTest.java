/*
 * Opens the reader with the extras MainActivity sends, for folder New 1. The tests check the page
 * it shows, the ad banner layout, and the Up button.
 */
package com.lannotro.dialoguefrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ViewPager_ActivityTest {

    /**
     * The looper is idled after setup so the pager builds its pages before any assertions look at
     * them.
     */
    private ViewPager_Activity open(int position) {
        Intent intent = new Intent().putExtra("Folder", "New 1").putExtra("Name", "Acheter un billet d’avion")
                .putExtra("position", position);
        ViewPager_Activity reader = Robolectric.buildActivity(ViewPager_Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    @Test
    public void positionPastLastPageIsClampedAndPageIsTitledAndLoaded() {
        // Position 5 is past the folder's pages, yet the pager ends on page 0 rather than failing.
        ViewPager_Activity reader = open(5);
        ViewPager pager = reader.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Acheter un billet d’avion", ((TextView) reader.findViewById(R.id.textView1)).getText().toString());
        // Child 0 is the page at index 0. Its WebView must have been loaded with that dialogue's
        // HTML.
        WebView webView = pager.getChildAt(0).findViewById(R.id.webView_tvdesc);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("je voudrais un billet pour Nice"));
    }

    @Test
    public void bannerIsCentredInAdview() {
        LinearLayout adLayout = open(0).findViewById(R.id.adview);
        assertEquals(1, adLayout.getChildCount());
        // The reader adds exactly one AdView into the adview layout and centres it.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        assertEquals(Gravity.CENTER, adLayout.getGravity());
    }

    @Test
    public void upFinishesReader() {
        ViewPager_Activity reader = open(0);
        // android.R.id.home is the action bar's Up item. Handling it returns true and finishes the
        // reader.
        assertTrue(reader.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(reader.isFinishing());
    }
}
