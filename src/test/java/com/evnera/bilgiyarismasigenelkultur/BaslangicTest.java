/*
 * Drives the app from launch to the first question in one Robolectric run. Splash is built and the
 * main looper is advanced in two steps, which pins when it hands over to MainActivity. The menu's
 * start button is then clicked, and the intent it records is built into FullscreenActivity. The
 * yaz helper prints given views' texts to standard output, so each screen leaves a readable trace
 * beside the assertions.
 */
package com.evnera.bilgiyarismasigenelkultur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

// The start, and the README's start command: Splash, its ad, the menu, a game's first question.
@RunWith(RobolectricTestRunner.class)
public class BaslangicTest {

    @Test
    public void splashReklamKapanincaAnaMenuyuVeIlkSoruyuAcar() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // After 4000 ms nothing has been started yet, and the next 600 ms (4600 in all) must bring
        // the menu intent, so the handover falls inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent menuIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menuIntent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the very intent Splash started, so any extras Splash put on it reach the
        // menu.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, menuIntent).setup().get();
        System.out.println("== MainActivity");
        yaz(menu, R.id.txtBest, R.id.txtTotal, R.id.chkSeslimi, R.id.btnBasla);
        menu.findViewById(R.id.btnBasla).performClick();

        // The click only records the intent; building the activity from it here is what opens the
        // game screen.
        ActivityController<FullscreenActivity> oyun =
                Robolectric.buildActivity(FullscreenActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        // One second lets the game screen's posted work run before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FullscreenActivity a = oyun.get();
        System.out.println("== FullscreenActivity");
        yaz(a, R.id.chronometerTxt, R.id.txtSoru, R.id.cvpA, R.id.cvpB, R.id.cvpC, R.id.cvpD, R.id.odul1);
        assertEquals(1, a.soru.getSira());
        assertTrue(((TextView) a.findViewById(R.id.txtSoru)).getText().length() > 0);
    }

    /**
     * Every id is cast to TextView, so each must name a TextView or a view extending it (such as a
     * CheckBox); anything else throws ClassCastException.
     */
    private static void yaz(android.app.Activity activity, int... ids) {
        for (int id : ids) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) activity.findViewById(id)).getText());
        }
    }
}
