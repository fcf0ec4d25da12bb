package com.evnera.bilgiyarismasigenelkultur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evnera.bilgiyarismasigenelkultur.dbworks.DatabaseAccess;
import com.google.android.gms.games.Games;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

// A game as the player starts it: the menu's Başla with the sound choice, then FullscreenActivity.
class Oyun {
    final ActivityController<MainActivity> menu;
    final ActivityController<FullscreenActivity> oyun;
    final FullscreenActivity a;

    /**
     * Goes through the real menu so the game's intent carries the sound choice as a player's start
     * would. The last wait runs the tasks the start posts.
     */
    Oyun(boolean seslimi) {
        menu = Robolectric.buildActivity(MainActivity.class).setup();
        ((CheckBox) menu.get().findViewById(R.id.chkSeslimi)).setChecked(seslimi);
        menu.get().findViewById(R.id.btnBasla).performClick();
        oyun = Robolectric.buildActivity(FullscreenActivity.class, shadowOf(menu.get()).getNextStartedActivity()).setup();
        a = oyun.get();
        bekle(300);
    }

    // a fresh app run: Robolectric keeps the app's statics from test to test
    static void temizle() throws Exception {
        // Clearing the private singleton makes the next getInstance build a new DatabaseAccess.
        Field havuz = DatabaseAccess.class.getDeclaredField("instance");
        havuz.setAccessible(true);
        havuz.set(null, null);
        // The counter goes back to 0, as on the app's first run.
        MyApp.counter = 0;
        // The stub's stores are static, so without this, scores and achievements would pass from
        // test to test.
        Games.Leaderboards.best.clear();
        Games.Achievements.unlocked.clear();
        Games.Achievements.steps.clear();
    }

    static void bekle(long ms) {
        // Moves the main looper's clock on and runs every task due in that span. Later tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // the newest dialog on screen that holds this view
    static Dialog dialog(int id) {
        // The list can hold dialogs no longer showing, hence the isShowing check. Searching from
        // the end finds the newest.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        // Callers treat this error as "no such dialog"; tebrik catches it.
        throw new AssertionError("no dialog on screen with " + id);
    }

    static String metin(int id) {
        return ((TextView) dialog(id).findViewById(id)).getText().toString();
    }

    static void tikla(int id) {
        dialog(id).findViewById(id).performClick();
        // The 10 ms wait runs what the click posts at once.
        bekle(10);
    }

    String ekran(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    View sik(String harf) {
        // A letter outside A to D gives index -1 and throws.
        return a.findViewById(new int[] {R.id.cevapA, R.id.cevapB, R.id.cevapC, R.id.cevapD}["ABCD".indexOf(harf)]);
    }

    String cvp(String harf) {
        return ekran(new int[] {R.id.cvpA, R.id.cvpB, R.id.cvpC, R.id.cvpD}["ABCD".indexOf(harf)]);
    }

    String yanlis() {
        // Never the right letter: A, or B when A is right.
        return a.DogruCevap.equals("A") ? "B" : "A";
    }

    static int arkaPlan(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    // picks an option, says Evet and waits out the 3 s suspense (and the 4 s more a wrong one takes)
    void cevapla(String harf) {
        sik(harf).performClick();
        tikla(R.id.btnEvet);
        // The margins of 100 and 200 ms keep each wait past its timer.
        bekle(a.DogruCevap.equals(harf) ? 3100 : 7200);
    }

    // answers right and goes on to the next question
    void dogruCevapla() {
        cevapla(a.DogruCevap);
        bekle(2100);
        tikla(R.id.btnSonrakiSoru);
    }
}
