/*
 * Exercises each joker of FullscreenActivity through its button, each test starting from a fresh
 * game made by Oyun. kullanildi treats a joker as spent when its ImageButton shows the used
 * drawable and is disabled. seyirci reads the bars from the shown dialog's chart and finds the
 * right option's bar by counting the non-empty options before it. Timed effects are pinned by
 * advancing the main looper with Oyun.bekle, so each wait marks when an effect must or must not
 * have landed.
 */
package com.evnera.bilgiyarismasigenelkultur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

// Each joker from its button in the question screen, once a game.
@RunWith(RobolectricTestRunner.class)
public class JokerTest {

    @Before
    public void ilkOyun() throws Exception {
        // Resets the pool singleton, the counter and the recorded leaderboard and achievement
        // data, so each test plays as a first game.
        Oyun.temizle();
    }

    private static void kullanildi(Oyun o, int id, int kullanildiResmi) {
        ImageButton joker = (ImageButton) o.a.findViewById(id);
        // Compares the resource the drawable was created from, so only the exact used image
        // passes.
        assertEquals(kullanildiResmi, shadowOf(joker.getDrawable()).getCreatedFromResId());
        assertFalse(joker.isEnabled());
    }

    /**
     * Counts options whose text is empty; fifty-fifty must leave two.
     */
    private static int bos(Oyun o) {
        int bos = 0;
        for (String harf : new String[] {"A", "B", "C", "D"}) {
            bos += o.cvp(harf).isEmpty() ? 1 : 0;
        }
        return bos;
    }

    @Test
    public void yariYariyaIkiYanlisSikkiSiler() {
        Oyun o = new Oyun(false);
        String dogruMetin = o.a.DogruCevapStr;
        o.a.findViewById(R.id.jokerYariyariya).performClick();
        assertEquals(2, bos(o));
        // The right option's text must survive at the letter held in DogruCevap.
        assertEquals(dogruMetin, o.cvp(o.a.DogruCevap));
        kullanildi(o, R.id.jokerYariyariya, R.drawable.classic5050used);
    }

    // the audience's bars, one per option shown; below level 7 the right option gets the most votes
    private static void seyirci(Oyun o, int cubuk) {
        o.a.findViewById(R.id.jokerSeyirci).performClick();
        Dialog d = Oyun.dialog(R.id.barChart);
        BarChart grafik = (BarChart) d.findViewById(R.id.barChart);
        assertEquals(View.VISIBLE, grafik.getVisibility());
        List<BarEntry> oylar = grafik.getData().dataSet.entries;
        assertEquals(cubuk, oylar.size());
        // Bars exist only for non-empty options, so the right bar's index is the count of filled
        // options before it; e.g. with B and D cleared and C right, A adds 1 and B adds 0, giving
        // index 1.
        int dogru = 0;
        for (String harf : new String[] {"A", "B", "C", "D"}) {
            if (harf.equals(o.a.DogruCevap)) {
                break;
            }
            dogru += o.cvp(harf).isEmpty() ? 0 : 1;
        }
        for (BarEntry oy : oylar) {
            // Ties pass: the right bar must only be at least as high as each other bar.
            assertTrue(oylar.get(dogru).val >= oy.val);
        }
        Oyun.tikla(R.id.btnJokerTamam);
        assertFalse(d.isShowing());
        kullanildi(o, R.id.jokerSeyirci, R.drawable.classicataused);
    }

    @Test
    public void seyirciHerSikkaBirCubukYariYariyadanSonraIki() {
        seyirci(new Oyun(false), 4);

        Oyun o = new Oyun(false);
        o.a.findViewById(R.id.jokerYariyariya).performClick();
        // Lets the fifty-fifty clearing finish before the audience reads which options are left.
        Oyun.bekle(1100);
        seyirci(o, 2);
    }

    @Test
    public void telefonDogruSikkiSoylerDortSaniyedeKapanir() {
        Oyun o = new Oyun(false);
        o.a.findViewById(R.id.jokerTelefon).performClick();
        Dialog d = Oyun.dialog(R.id.txt);
        String cevap = Oyun.metin(R.id.txt);
        // Accepts either form of the friend's reply: the letter as " X şıkkı" or the right
        // option's text.
        assertTrue(cevap, cevap.contains(" " + o.a.DogruCevap + " şıkkı") || cevap.contains(o.a.DogruCevapStr));
        kullanildi(o, R.id.jokerTelefon, R.drawable.classicpafused);
        // Still showing at 3800 ms and gone by 4100 ms, which pins the close between the two.
        Oyun.bekle(3800);
        assertTrue(d.isShowing());
        Oyun.bekle(300);
        assertFalse(d.isShowing());
    }

    private static Oyun sekizinciSeviye() {
        Oyun o = new Oyun(false);
        // Seven right answers from level 1 reach level 8, the first level that shows double dip
        // and switch.
        for (int i = 1; i < 8; i++) {
            o.dogruCevapla();
        }
        return o;
    }

    @Test
    public void ciftCevapIlkYanlistaOyunSurerIkincideBiter() {
        Oyun o = sekizinciSeviye();
        o.a.findViewById(R.id.jokerCiftCevap).performClick();
        kullanildi(o, R.id.jokerCiftCevap, R.drawable.doubledipused);
        Oyun.bekle(1100);

        // yanlis returns A, or B when A is right, so it always names a wrong option.
        String ilk = o.yanlis();
        o.cevapla(ilk);
        assertEquals(R.drawable.shapekirmizi, Oyun.arkaPlan(o.sik(ilk)));
        // After the first wrong pick the right option stays clickable and the activity keeps
        // running.
        assertTrue(o.sik(o.a.DogruCevap).isEnabled());
        assertFalse(o.a.isFinishing());

        // Strips both used letters from "ABCD" and takes the first one left; e.g. ilk "A" and
        // right "C" leave "BD", giving "B".
        String ikinci = "ABCD".replace(ilk, "").replace(o.a.DogruCevap, "").substring(0, 1);
        o.cevapla(ikinci);
        Intent sonuc = shadowOf(o.a).getNextStartedActivity();
        assertEquals(SonucGosterActivity.class.getName(), sonuc.getComponent().getClassName());
        // The second wrong answer at level 8 pays 15000, the amount won at level 7.
        assertEquals(15000, sonuc.getIntExtra("odul", -1));
    }

    @Test
    public void soruDegistirBirSaniyeSonraAyniSeviyedenBaskaSoru() {
        Oyun o = sekizinciSeviye();
        int eski = o.a.soru.getId();
        o.a.findViewById(R.id.jokerSoruDegistir).performClick();
        kullanildi(o, R.id.jokerSoruDegistir, R.drawable.switchnewused);
        // At 900 ms the old question is still set and by 1100 ms it has changed, so the swap lands
        // in between.
        Oyun.bekle(900);
        assertEquals(eski, o.a.soru.getId());
        Oyun.bekle(200);
        assertNotEquals(eski, o.a.soru.getId());
        // The new question keeps level 8, and its text is what the screen shows.
        assertEquals(8, o.a.soru.getSira());
        assertEquals(o.a.soru.getSoru(), o.ekran(R.id.txtSoru));
    }
}
