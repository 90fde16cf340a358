/*
 * Checks that Robolectric starts the manifest's MyApplication, which keeps itself as the shared
 * instance and lists the splash as the launcher. It also checks the stored click flag.
 */
package com.lannotro.dialoguefrancais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Robolectric creates the manifest's application class, so the cast holds.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startKeepsInstanceAndLaunchesSplash() {
        assertSame(app, MyApplication.getInstance());
        assertEquals(Splash_Activity.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }

    @Test
    public void clickFlagIsTrueUntilSaved() {
        // Before anything is saved the flag reads true. Saving false then changes what getClick
        // returns.
        assertTrue(app.getClick());
        app.saveClick(false);
        assertFalse(app.getClick());
    }
}
