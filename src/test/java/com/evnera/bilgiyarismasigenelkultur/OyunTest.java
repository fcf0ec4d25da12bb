/*
 * Plays whole games through the question screen. It covers the first question, timer and banner,
 * the confirm step before an answer, right and wrong outcomes, withdrawing and running out of
 * time. It also plays the full twelve-level prize ladder with its safe levels, achievements and
 * leaderboard, checks the sound of each moment, and leaves a game with back. Each game comes from
 * Oyun, which sets the sound box, clicks start and builds FullscreenActivity. Timing is asserted
 * by advancing the main looper, and prizes are checked both in the dialogs and in the "my"
 * SharedPreferences.
 */
package com.evnera.bilgiyarismasigenelkultur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class OyunTest {

    SharedPreferences prefs;

    @Before
    public void ilkOyun() throws Exception {
        Oyun.temizle(); // first game: the interstitial only comes from level 8
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("my", Context.MODE_PRIVATE);
    }

    @Test
    public void soruEkraniIlkSeviyeSorusuSayacVeBanner() {
        Oyun o = new Oyun(false);
        assertEquals(1, o.a.soru.getSira());
        for (int id : new int[] {R.id.txtSoru, R.id.cvpA, R.id.cvpB, R.id.cvpC, R.id.cvpD}) {
            assertFalse(o.ekran(id).isEmpty());
        }
        assertTrue(o.a.findViewById(R.id.adView) instanceof AdView);
        Oyun.bekle(1000);
        // After Oyun's 300 ms and 1000 ms more, the level-1 counter reads 28.
        assertEquals("28", o.ekran(R.id.chronometerTxt));
    }

    @Test
    public void dogruCevapOnaydanSonraOdulVeSonrakiSoru() {
        Oyun o = new Oyun(false);
        String dogru = o.a.DogruCevap;
        o.sik(dogru).performClick();
        // Picking an option opens a confirm dialog and disables that option until it is answered.
        assertTrue(Oyun.metin(R.id.txtEminMisin).endsWith(" cevabından emin misiniz?"));
        assertFalse(o.sik(dogru).isEnabled());
        // Saying no re-enables the option.
        Oyun.tikla(R.id.btnHayir);
        assertTrue(o.sik(dogru).isEnabled());

        o.cevapla(dogru);
        assertEquals(R.drawable.shapeyesil, Oyun.arkaPlan(o.sik(dogru)));
        assertTrue(Oyun.metin(R.id.txtEminMisin).startsWith("Tebrikler! Doğru Cevap"));
        // A right answer at level 1 pays 500 TL.
        assertEquals("500 TL", Oyun.metin(R.id.btnOdul));
        Oyun.tikla(R.id.btnSonrakiSoru);
        assertEquals(2, o.a.soru.getSira());
        // The level-2 cell on the prize ladder becomes the active one.
        assertEquals(R.drawable.shapeaktif, Oyun.arkaPlan(o.a.findViewById(R.id.odul2)));
    }

    @Test
    public void yanlisCevapBarajOdulunuVerirVeSaklar() {
        Oyun o = new Oyun(false);
        // Two right answers secure level 2's 1000 TL, so a wrong answer at level 3 still pays it
        // and stores it as both total and best.
        o.dogruCevapla();
        o.dogruCevapla();
        String dogru = o.a.DogruCevap;
        String yanlis = o.yanlis();
        o.cevapla(yanlis);
        assertEquals(R.drawable.shapekirmizi, Oyun.arkaPlan(o.sik(yanlis)));
        assertEquals(R.drawable.shapeyesil, Oyun.arkaPlan(o.sik(dogru)));
        assertTrue(Oyun.metin(R.id.txtEminMisin).startsWith("Yanlış Cevap"));
        assertEquals("1000 TL", Oyun.metin(R.id.btnOdul));
        assertEquals(1000, prefs.getInt("total", 0));
        assertEquals(1000, prefs.getInt("best", 0));
        Oyun.tikla(R.id.btnSonrakiSoru);
        // Going on after a loss finishes the activity.
        assertTrue(o.a.isFinishing());
    }

    @Test
    public void cekilHayirlaDevamEvetleKazanilanOdul() {
        Oyun o = new Oyun(false);
        o.dogruCevapla();
        o.a.findViewById(R.id.btnCekil).performClick();
        assertEquals("Çekilmek İstediğinizden emin misiniz?", Oyun.metin(R.id.txtEminMisin));
        Oyun.tikla(R.id.btnHayir);
        // After no, the withdraw button stays usable.
        assertTrue(o.a.findViewById(R.id.btnCekil).isEnabled());

        o.a.findViewById(R.id.btnCekil).performClick();
        Oyun.tikla(R.id.btnEvet);
        assertTrue(Oyun.metin(R.id.txtEminMisin).startsWith("Yarışmadan Çekildiniz"));
        // Withdrawing at level 2 pays the 500 won at level 1.
        assertEquals("500 TL", Oyun.metin(R.id.btnOdul));
        assertEquals(500, prefs.getInt("total", 0));
    }

    @Test
    public void sureDolunca() {
        Oyun o = new Oyun(false);
        // Letting the full 30 s run out with no answer ends level 1 at 0 TL.
        Oyun.bekle(30000);
        assertEquals("0", o.ekran(R.id.chronometerTxt));
        assertTrue(Oyun.metin(R.id.txtEminMisin).startsWith("Süre Doldu"));
        assertEquals("0 TL", Oyun.metin(R.id.btnOdul));
    }

    @Test
    public void onikiSoruOdulMerdiveniBarajlarSureVeMilyon() {
        Oyun o = new Oyun(false);
        // Prize per level at index level − 1; levels 2 (1000) and 7 (15000) are the ones greeted
        // as safe levels.
        int[] odul = {500, 1000, 2000, 3000, 5000, 7500, 15000, 30000, 60000, 125000, 250000, 1000000};
        for (int seviye = 1; seviye <= 12; seviye++) {
            assertEquals(seviye, o.a.soru.getSira());
            String sure = o.ekran(R.id.chronometerTxt);
            // Levels 1 to 2 count from at most 30, levels 3 to 6 from above 30, and from level 7
            // the counter text is empty.
            if (seviye <= 2) {
                assertTrue(sure, Integer.parseInt(sure) <= 30);
            } else if (seviye <= 6) {
                assertTrue(sure, Integer.parseInt(sure) > 30);
            } else {
                assertEquals("", sure);
            }
            // Double dip and switch are shown only from level 8.
            assertEquals(seviye > 7, o.a.findViewById(R.id.jokerCiftCevap).getVisibility() == View.VISIBLE);
            assertEquals(seviye > 7, o.a.findViewById(R.id.jokerSoruDegistir).getVisibility() == View.VISIBLE);

            o.cevapla(o.a.DogruCevap);
            assertEquals(odul[seviye - 1] + " TL", Oyun.metin(R.id.btnOdul));
            // Only levels 2 and 7 raise the safe-level dialog.
            assertEquals(seviye == 2 || seviye == 7, tebrik());
            if (seviye < 12) {
                Oyun.bekle(2100);
                Oyun.tikla(R.id.btnSonrakiSoru);
            }
        }
        assertTrue(Oyun.metin(R.id.txtEminMisin).contains("MİLYONER OLDUNUZ"));
        assertEquals(1000000, prefs.getInt("best", 0));
        assertEquals(Long.valueOf(1000000), Games.Leaderboards.best.get("leaderboard"));
        for (int basari : new int[] {R.string.achievement_bin_gor, R.string.achievement_bin_kazan,
                R.string.achievement_onbesbin_gor, R.string.achievement_onbesbin_kazan,
                R.string.achievement_birmilyon_gor, R.string.achievement_birmilyon_kazan}) {
            assertTrue(Games.Achievements.unlocked.contains(o.a.getString(basari)));
        }
        // Each stepped achievement moves exactly one step for this single win.
        assertEquals(Integer.valueOf(1), Games.Achievements.steps.get(o.a.getString(R.string.achievement_onbesbin_kazan_onkez)));
        assertEquals(Integer.valueOf(1), Games.Achievements.steps.get(o.a.getString(R.string.aachievement_birmilyon_kazan_uckez)));
        Oyun.tikla(R.id.btnSonrakiSoru);
        assertTrue(o.a.isFinishing());
    }

    /**
     * Returns false when no shown dialog holds R.id.txt, because Oyun.dialog throws AssertionError
     * then.
     */
    private static boolean tebrik() {
        try {
            return Oyun.metin(R.id.txt).startsWith("Tebrikler! Baraj Sorusunu");
        } catch (AssertionError yok) {
            return false;
        }
    }

    @Test
    public void sesliOyundaHerAnKendiSesiniCalarSessizdeHicbiri() {
        Oyun o = new Oyun(true);
        ShadowVideoView media = shadowOf((VideoView) o.a.findViewById(R.id.media));
        // Sounds are set on the VideoView as android.resource URIs of the form built by ses.
        assertEquals(ses(R.raw.start), media.getVideoURIString());
        o.sik(o.a.DogruCevap).performClick();
        assertEquals(ses(R.raw.question), media.getVideoURIString());
        Oyun.tikla(R.id.btnEvet);
        Oyun.bekle(3100);
        assertEquals(ses(R.raw.correct), media.getVideoURIString());
        Oyun.tikla(R.id.btnSonrakiSoru);
        o.cevapla(o.a.DogruCevap);
        // A right answer at level 2 plays the first safe-level sound instead of correct.
        assertEquals(ses(R.raw.barajbir), media.getVideoURIString());
        Oyun.bekle(2100);
        Oyun.tikla(R.id.btnSonrakiSoru);
        o.cevapla(o.yanlis());
        assertEquals(ses(R.raw.lose), media.getVideoURIString());

        Oyun sessiz = new Oyun(false);
        sessiz.cevapla(sessiz.yanlis());
        // With sound off no URI is ever set, even on a loss.
        assertNull(shadowOf((VideoView) sessiz.a.findViewById(R.id.media)).getVideoURIString());
    }

    private static String ses(int id) {
        return "android.resource://com.evnera.bilgiyarismasigenelkultur/" + id;
    }

    @Test
    public void geriTusuOyunuKapatir() {
        Oyun o = new Oyun(false);
        o.dogruCevapla();
        o.dogruCevapla();
        // Back is pressed at level 3, with 1000 TL already secured.
        o.a.onBackPressed();
        assertTrue(o.a.isFinishing());
        // the left game's clock must not end it later and store its 1000 TL
        o.oyun.pause().stop().destroy();
        Oyun.bekle(61000);
        // Nothing is stored and nothing is posted, so leaving by back pays no prize.
        assertEquals(0, prefs.getInt("total", 0));
        assertTrue(Games.Leaderboards.best.isEmpty());
    }
}
