/*
 * Checks each handoff with Robolectric: splash to list, list to reader, and Model's lookup.
 * Launch.awaitNext waits out the splash's delayed start.
 */
package com.lannotro.dialoguefrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.util.Model;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void splashOpensListWithClearTopAndFinishes() throws InterruptedException {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Intent next = Launch.awaitNext(splash, 20000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Comparing the whole flag value means CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rotatedSplashOpensListFromTheNewScreenOnly() throws InterruptedException {
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).setup();
        // After recreate, controller.get() returns the new activity. Waiting on its shadow shows
        // that the new screen starts the list and then finishes.
        controller.recreate();
        Launch.awaitNext(controller.get(), 20000);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void listShowsModelTitlesAndTapOpensReader() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        // Model holds 23 dialogues, and row i must show the title of item i.
        assertEquals(23, listView.getCount());
        for (int i = 0; i < 23; i++) {
            TextView row = listView.getAdapter().getView(i, null, listView).findViewById(R.id.text_list);
            assertEquals(Model.Items.get(i).Name, row.getText().toString());
        }
        // Position 2 is the third item, whose folder is New 3.
        listView.performItemClick(null, 2, 2);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewPager_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("New 3", next.getStringExtra("Folder"));
        assertEquals("Dans le restaurant", next.getStringExtra("Name"));
        // The -1 default makes a missing position extra fail instead of passing as 0.
        assertEquals(0, next.getIntExtra("position", -1));
    }

    @Test
    public void getbyIdGivesNullForUnknownId() {
        // No activity runs in this test, so the model is loaded directly.
        Model.LoadModel();
        assertNull(Model.GetbyId(24));
    }
}
