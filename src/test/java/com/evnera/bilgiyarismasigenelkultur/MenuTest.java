/*
 * Covers MainActivity and what follows a game. It checks the stored best and total shown in the
 * menu, the sound choice passed to the game, the result screen reached in a second game and the
 * leaderboard total. Each test resets app statics with Oyun.temizle and reads the "my"
 * SharedPreferences the app writes to. cekil plays one right answer and then withdraws with the
 * 500 won.
 */
package com.evnera.bilgiyarismasigenelkultur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The menu, the result screen after the interstitial, and the leaderboard.
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    SharedPreferences prefs;

    @Before
    public void ilkOyun() throws Exception {
        Oyun.temizle();
        // The same preference file whose "best" and "total" keys the assertions read.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my", Context.MODE_PRIVATE);
    }

    // withdraws at level 2 with the 500 TL won
    private static Oyun cekil() {
        Oyun o = new Oyun(false);
        o.dogruCevapla();
        o.a.findViewById(R.id.btnCekil).performClick();
        Oyun.tikla(R.id.btnEvet);
        return o;
    }

    @Test
    public void menuIstemciyiVerirSesSecimiyleOyunBaslatirOdulleriGosterir() {
        prefs.edit().putInt("best", 7500).putInt("total", 20000).commit();
        Oyun o = cekil();
        // The Play Games client the menu provides must be connected by the time a game has run.
        assertTrue(MyApp.getClient().isConnected());
        // The unchecked sound box must arrive as seslimi=false; the default of true would expose a
        // missing extra.
        assertFalse(o.a.getIntent().getBooleanExtra("seslimi", true));
        MainActivity menu = o.menu.get();
        assertEquals("En Yüksek Ödül: 7500 TL", ((TextView) menu.findViewById(R.id.txtBest)).getText().toString());
        assertEquals("Toplam Ödül: 20000 TL", ((TextView) menu.findViewById(R.id.txtTotal)).getText().toString());
        // Pause and resume make the menu reread the preferences, which now hold 20000 plus the 500
        // just won.
        o.menu.pause().resume();
        assertEquals("Toplam Ödül: 20500 TL", ((TextView) menu.findViewById(R.id.txtTotal)).getText().toString());
    }

    @Test
    public void ikinciOyundaReklamKapanincaSonucEkrani() {
        // A first game is played only to get past it; it is the second game's withdrawal that must
        // start the result screen.
        cekil();
        Oyun o = cekil();
        Intent sonuc = shadowOf(o.a).getNextStartedActivity();
        // The result intent carries the prize as the "odul" extra.
        assertEquals(500, sonuc.getIntExtra("odul", 0));
        SonucGosterActivity ekran = Robolectric.buildActivity(SonucGosterActivity.class, sonuc).setup().get();
        assertEquals("Yarışmadan Çekildiniz.\nPara Ödülü Miktarı: 500 TL",
                ((TextView) ekran.findViewById(R.id.txtSonuc)).getText().toString());
        ekran.findViewById(R.id.btnAnasayfa).performClick();
        // The home button finishes the result screen.
        assertTrue(ekran.isFinishing());
    }

    @Test
    public void liderlikTablosuDahaYuksekseToplamOnunUstuneEklenir() {
        // Seeds the board with 50000, above the stored total of 0.
        Games.Leaderboards.best.put("leaderboard", 50000L);
        cekil();
        // The withdrawal's 500 is added to the board's 50000, and 50500 is both stored and posted
        // to the board.
        assertEquals(50500, prefs.getInt("total", 0));
        assertEquals(Long.valueOf(50500), Games.Leaderboards.best.get("leaderboard"));

        // Given 100000 and 1000, the board gets 101000, while the stored total stays at 50500.
        MyApp.addScore(100000, 1000, "leaderboard");
        assertEquals(Long.valueOf(101000), Games.Leaderboards.best.get("leaderboard"));
        assertEquals(50500, prefs.getInt("total", 0));
    }
}
