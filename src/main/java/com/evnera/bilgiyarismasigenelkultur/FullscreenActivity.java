/*
 * Runs one game of a multiple-choice quiz in which Sira climbs from 1 to 13, with a prize ladder,
 * five joker buttons, a per-question countdown and ads. onCreate loads the level 1 question
 * through doDbWork and soruDoldur. Each answer then goes through cevapKontrol, showEminMisinDialog
 * and startHeyecan, and from there either to siradakiSoru on a correct answer or to oyunBitti on a
 * wrong one; both end in sonucGoster, which either offers the next question or records the amount
 * and closes the game. The shared state is Sira, DogruCevap and DogruCevapStr (set by soruDoldur),
 * the CIFTCEVAP flags and the option texts, where a blank option text marks an option removed by
 * the ELLIELLI joker. Totals and the best amount go to the private preferences file "my" and are
 * reported through MyApp.addScore.
 */
package com.evnera.bilgiyarismasigenelkultur;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evnera.bilgiyarismasigenelkultur.dbworks.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every click is handled in onClick, which dispatches on view id; onCreate registers the four
 * answer rows, btnCekil and the five joker buttons.
 */
public class FullscreenActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * CIFTCEVAP is raised when its joker is clicked and cleared by startHeyecan when a confirmed
     * guess is judged. CIFTCEVAPILKYANLIS is set after a wrong first CIFTCEVAP guess, so that
     * cevapKontrol keeps that row's red background during the second try.
     */
    boolean SEYIRCI, CIFTCEVAP, ELLIELLI, DEGISTIR, CIFTCEVAPILKYANLIS;
    TextView chronometerTxt, cvpA, cvpB, cvpC, cvpD, txtSoru;
    TextView odul1, odul2, odul3, odul4, odul5, odul6, odul7, odul8, odul9, odul10, odul11, odul12;
    ImageButton jokerSoruDegistir, jokerCiftCevap, jokerTelefon, jokerSeyirci, jokerYariyariya;
    /**
     * DogruCevap holds the correct option letter and DogruCevapStr that option's text. soruDoldur
     * refreshes both, and the jokers and startHeyecan read them.
     */
    String DogruCevap, DogruCevapStr="";
    /**
     * The current level, starting at 1. siradakiSoru increments it after a correct answer, and
     * soruDoldur then overwrites it with the level stored on the loaded question.
     */
    int Sira=1;
    /**
     * The sound flag from the launching intent; when it is false, no clip is played through media.
     */
    boolean seslimi=false;
    boolean TELEFON=false;
    /**
     * handler posts the banner runnable and handler2 posts the interstitial runnable, each once,
     * from onCreate.
     */
    Handler handler, handler2;

    LinearLayout layCevapSiklari, cevapA, cevapB, cevapC, cevapD;
    /**
     * The question on screen; the answer cases in onClick and telefonJokerCevap read its options.
     */
    SoruObj soru;
    VideoView media;

    Button btnCekil;
    /**
     * The single question countdown. startTimer replaces it, and it is cancelled on confirmation,
     * on quitting, at game end and in onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * The private preferences file "my", holding the "total" and "best" amounts that sonucGoster
     * writes.
     */
    SharedPreferences sharedPref;

    AdView mAdView;

    InterstitialAd mInterstitialAd;

    /**
     * True between onStart and onStop; showInterstitial checks it so that an ad is shown only
     * while the screen is visible.
     */
    private boolean isRunning;

    /**
     * adDelay delays the banner runnable and adDelay2 delays runnable2, which builds the
     * interstitial.
     */
    long adDelay=100, adDelay2=250; //request loadAd() 1 time after delay
    /**
     * Creates the interstitial with the unit id taken from resources and starts loading it.
     * mInterstitialAd stays null until this runs; showInterstitialAd later attaches the listener
     * to it and shows it if it has loaded.
     */
    private Runnable runnable2 = new Runnable() {
        @Override
        public void run() {

            mInterstitialAd = new InterstitialAd(MyApp.getContext());
            mInterstitialAd.setAdUnitId(MyApp.getContext()
                    .getString(R.string.interstitial_full_screen));
            AdRequest adRequest3 = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest3);

        }
    };

    /**
     * The deferred banner request, posted from onCreate after adDelay ms.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            loadAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        // A Handler built here is bound to the main thread, so both ad requests run from its queue
        // after onCreate has returned and the layout is in place.
        handler = new Handler();
        handler.postDelayed(runnable, adDelay);

        handler2 = new Handler();
        handler2.postDelayed(runnable2, adDelay2);

        layCevapSiklari= (LinearLayout) findViewById(R.id.layCevapSiklari);


        Sira=1;
        sharedPref = getApplicationContext().getSharedPreferences("my", Context.MODE_PRIVATE);

        media = (VideoView) findViewById(R.id.media);
        // The launching intent must carry an extras bundle, because getBoolean is called on it
        // directly; a missing "seslimi" key reads as false.
        seslimi = getIntent().getExtras().getBoolean("seslimi", false);
        if (seslimi)
        {
            // Looks up the raw resource named "start" by name and plays it through the VideoView
            // as an android.resource URI; the other clips in this class are played the same way.
            Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier("start","raw",getPackageName()));
            media.setVideoURI(uri);
            media.start();
        }

        chronometerTxt = (TextView) findViewById(R.id.chronometerTxt);
        txtSoru = (TextView) findViewById(R.id.txtSoru);

        cvpA = (TextView) findViewById(R.id.cvpA);
        cvpB = (TextView) findViewById(R.id.cvpB);
        cvpC = (TextView) findViewById(R.id.cvpC);
        cvpD = (TextView) findViewById(R.id.cvpD);

        odul1 = (TextView) findViewById(R.id.odul1); // 0
        odul2 = (TextView) findViewById(R.id.odul2); // 500
        odul3 = (TextView) findViewById(R.id.odul3); // 1000 baraj
        odul4 = (TextView) findViewById(R.id.odul4); // 2000
        odul5 = (TextView) findViewById(R.id.odul5); // 3000
        odul6 = (TextView) findViewById(R.id.odul6); // 5000
        odul7 = (TextView) findViewById(R.id.odul7); // 7500
        odul8 = (TextView) findViewById(R.id.odul8); // 15000 baraj
        odul9 = (TextView) findViewById(R.id.odul9); // 30000
        odul10 = (TextView) findViewById(R.id.odul10); // 60000
        odul11 = (TextView) findViewById(R.id.odul11); // 125000
        odul12 = (TextView) findViewById(R.id.odul12); // 250000
        // miliyon



        cevapA = (LinearLayout) findViewById(R.id.cevapA);
        cevapB = (LinearLayout) findViewById(R.id.cevapB);
        cevapC = (LinearLayout) findViewById(R.id.cevapC);
        cevapD = (LinearLayout) findViewById(R.id.cevapD);

        cevapA.setOnClickListener(this);
        cevapB.setOnClickListener(this);
        cevapC.setOnClickListener(this);
        cevapD.setOnClickListener(this);


        // The question views and chronometerTxt must be bound before these three calls, because
        // soruDoldur writes into the views and startTimer writes into chronometerTxt. soruDoldur
        // also resets Sira from the loaded question.
        soru = doDbWork(1);
        soruDoldur(soru);
        startTimer(30000);

        btnCekil = (Button) findViewById(R.id.btnCekil);
        btnCekil.setOnClickListener(this);

        jokerSoruDegistir = (ImageButton) findViewById(R.id.jokerSoruDegistir);
        jokerCiftCevap = (ImageButton) findViewById(R.id.jokerCiftCevap);
        jokerTelefon = (ImageButton) findViewById(R.id.jokerTelefon);
        jokerSeyirci = (ImageButton) findViewById(R.id.jokerSeyirci);
        jokerYariyariya = (ImageButton) findViewById(R.id.jokerYariyariya);

        jokerSoruDegistir.setOnClickListener(this);
        jokerCiftCevap.setOnClickListener(this);
        jokerTelefon.setOnClickListener(this);
        jokerSeyirci.setOnClickListener(this);
        jokerYariyariya.setOnClickListener(this);

        // Bumps the app-wide counter once per creation of this screen; sonucGoster reads the
        // counter and tries an interstitial when it is 2, 4 or 6.
        MyApp.plusCounter();
    }

    /**
     * Runs from runnable after adDelay and binds the banner only here, so mAdView is null until
     * then; onResume and onDestroy check for that.
     */
    private void loadAd() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Resumes the banner only once loadAd has bound it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) { mAdView.resume(); }
    }

    /**
     * Cancelling the countdown keeps its onFinish from opening a result dialog after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) { mAdView.destroy(); }
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * btnCekil passes an empty letter and a null row, which showEminMisinDialog treats as
     * quitting. Each answer row passes its letter and its option text from soru. The CIFTCEVAP
     * flag is raised before its dialog opens, so the next wrong confirmed guess is forgiven once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCekil:
                cevapKontrol("","",null);
                break;
            case R.id.cevapA:
                cevapKontrol("A", soru.getA(), cevapA);
                break;
            case R.id.cevapB:
                cevapKontrol("B", soru.getB(), cevapB);
                break;
            case R.id.cevapC:
                cevapKontrol("C", soru.getC(), cevapC);
                break;
            case R.id.cevapD:
                cevapKontrol("D", soru.getD(), cevapD);
                break;
            case R.id.jokerCiftCevap:
                CIFTCEVAP=true;
                showJokerDialog(Joker.CIFTCEVAP);
                break;
            case R.id.jokerSoruDegistir:
                showJokerDialog(Joker.DEGISTIR);
                break;
            case R.id.jokerTelefon:
                showJokerDialog(Joker.TELEFON);
                break;
            case R.id.jokerSeyirci:
                showJokerDialog(Joker.SEYIRCI);
                break;
            case R.id.jokerYariyariya:
                showJokerDialog(Joker.ELLIELLI);
                break;

        }
    }

    /**
     * Builds one non-cancelable dialog from the joker layout, applies the chosen joker's effect
     * and then closes the dialog on a timer. The exception is SEYIRCI, which waits for its OK
     * button. TEBRIK disables no button; siradakiSoru uses it for the message at levels 3 and 8.
     */
    public void showJokerDialog(final Joker jokerTuru) {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(FullscreenActivity.this);
        LayoutInflater inflater2 = getLayoutInflater();
        View view = inflater2.inflate(R.layout.joker, null);
        builder2.setView(view);
        builder2.setCancelable(false);
        final AlertDialog dialog2 = builder2.create();


        // The defaults are plain text on a black background with the chart and its panel hidden;
        // only the SEYIRCI branch changes them.
        final TextView txt = (TextView) view.findViewById(R.id.txt);
        txt.setVisibility(View.VISIBLE);
        final BarChart mChart = (BarChart) view.findViewById(R.id.barChart);
        mChart.setVisibility(View.GONE);
        LinearLayout layJoker = (LinearLayout) view.findViewById(R.id.layJoker);
        layJoker.setVisibility(View.GONE);

        LinearLayout mainJokerLay = (LinearLayout) view.findViewById(R.id.mainJokerLay);
        mainJokerLay.setBackgroundColor(Color.BLACK);

        final Button btnJokerTamam = (Button) view.findViewById(R.id.btnJokerTamam);

        if (jokerTuru==Joker.CIFTCEVAP)
        {
            txt.setText("Çift Cevap Joker Hakkı");
            // Each of the five jokers swaps its button to a used image and disables it, so it can
            // be used once per game screen.
            jokerCiftCevap.setImageResource(R.drawable.doubledipused);
            jokerCiftCevap.setEnabled(false);
        }
        else if (jokerTuru==Joker.SEYIRCI)
        {
            txt.setText("");
            jokerSeyirci.setImageResource(R.drawable.classicataused);
            jokerSeyirci.setEnabled(false);
            mainJokerLay.setBackgroundColor(0xFFD7D7D7);
            txt.setVisibility(View.GONE);
            mChart.setVisibility(View.VISIBLE);
            layJoker.setVisibility(View.VISIBLE);
            mChart.setDescription("");

            int a=0,b=0,c=0,d=0;
            // Before level 8 the correct option gets 55 to 89 percent, and the remaining 11 to 45
            // are split at random into b, c and d, so the four always sum to 100. nextInt never
            // receives zero: the rest is at least 11, and after b is taken at least 1 remains for
            // c. Example: a share of 70 leaves 30; b=nextInt(30)=12 leaves 18; c=nextInt(18)=5
            // leaves d=13; a=70.
            if (Sira<8)
            {
                Random rn = new Random();
                int yuzdeDogruCevap = rn.nextInt(35)+55;
                a = 100-yuzdeDogruCevap;
                b = rn.nextInt(a);
                a = a-b;
                c = rn.nextInt(a);
                a = a-c;
                d = a;
                a = yuzdeDogruCevap;
                // move the correct answer's share to its option
                if (DogruCevap.equals("B"))
                {
                    int geciciA = a;
                    a = b;
                    b = geciciA;
                }
                else if (DogruCevap.equals("C"))
                {
                    // For C the values rotate: A takes b, B takes c and C takes the correct share.
                    // With the example above this gives A=12, B=5, C=70, D=13.
                    int geciciA = a;
                    a = b;
                    b = c;
                    c = geciciA;
                }
                else if (DogruCevap.equals("D"))
                {
                    int geciciA = a;
                    a = d;
                    d = geciciA;
                }
                else if (!DogruCevap.equals("A"))
                {
                    a = 0;
                    b = 0;
                    c = 0;
                    d = 0;
                }
            }
            else
            {
                // From level 8 the correct share drops to 30 to 59 percent, leaving 41 to 70 for
                // the other three, so one wrong option can outpoll the right one.
                Random rn = new Random();
                int yuzdeDogruCevap = rn.nextInt(30)+30;
                a = 100-yuzdeDogruCevap;
                b = rn.nextInt(a);
                a = a-b;
                c = rn.nextInt(a);
                a = a-c;
                d = a;
                a = yuzdeDogruCevap;
                // move the correct answer's share to its option
                if (DogruCevap.equals("B"))
                {
                    int geciciA = a;
                    a = b;
                    b = geciciA;
                }
                else if (DogruCevap.equals("C"))
                {
                    int geciciA = a;
                    a = b;
                    b = c;
                    c = geciciA;
                }
                else if (DogruCevap.equals("D"))
                {
                    int geciciA = a;
                    a = d;
                    d = geciciA;
                }
                else if (!DogruCevap.equals("A"))
                {
                    a = 0;
                    b = 0;
                    c = 0;
                    d = 0;
                }
            }

            // A blank option text means ELLIELLI removed that option, so the poll is redone for
            // two options. The correct letter gets the share and every other letter gets 100 minus
            // it, so the two visible bars sum to 100; for example, 80 and 20 at Sira 4. Here the
            // higher range applies below level 7: 55 to 99 before level 7 and 30 to 99 from level
            // 7.
            if (cvpA.getText().toString().equals("") || cvpB.getText().toString().equals("") || cvpC.getText().toString().equals("") || cvpD.getText().toString().equals(""))
            {
                if (Sira<7)
                {
                    Random rn5 = new Random();
                    int yuzdeDogruCevap = rn5.nextInt(45)+55;
                    a = 100-yuzdeDogruCevap;
                    if (DogruCevap.equals("A"))
                    {
                        b = a;
                        c = a;
                        d = a;
                        a = yuzdeDogruCevap;
                    }
                    else if (DogruCevap.equals("B"))
                    {
                        b = yuzdeDogruCevap;
                        c = a;
                        d = a;
                    }
                    else if (DogruCevap.equals("C"))
                    {
                        b = a;
                        c = yuzdeDogruCevap;
                        d = a;
                    }
                    else if (DogruCevap.equals("D"))
                    {
                        b = a;
                        c = a;
                        d = yuzdeDogruCevap;
                    }
                    else
                    {
                        a = 0;
                        b = 0;
                    }
                }
                else
                {
                    Random rn5 = new Random();
                    int yuzdeDogruCevap = rn5.nextInt(70)+30;
                    a = 100-yuzdeDogruCevap;
                    if (DogruCevap.equals("A"))
                    {
                        b = a;
                        c = a;
                        d = a;
                        a = yuzdeDogruCevap;
                    }
                    else if (DogruCevap.equals("B"))
                    {
                        b = yuzdeDogruCevap;
                        c = a;
                        d = a;
                    }
                    else if (DogruCevap.equals("C"))
                    {
                        b = a;
                        c = yuzdeDogruCevap;
                        d = a;
                    }
                    else if (DogruCevap.equals("D"))
                    {
                        b = a;
                        c = a;
                        d = yuzdeDogruCevap;
                    }
                    else
                    {
                        a = 0;
                        b = 0;
                    }
                }
            }

            // Entries take consecutive x indices over the visible options only, and the labels
            // below are built with the same skip rule, so each label lines up with its bar.
            // Example: with B and D blank, A gets index 0 and C gets index 1, labelled "A" and
            // "C".
            List<BarEntry> entries = new ArrayList<BarEntry>();

            if (cvpA.getText().toString().equals("") || cvpB.getText().toString().equals("") || cvpC.getText().toString().equals("") || cvpD.getText().toString().equals(""))
            {
                int sayac=0;
                if (!cvpA.getText().toString().equals(""))
                {
                    entries.add(new BarEntry(a, sayac));
                    sayac++;
                }
                if (!cvpB.getText().toString().equals(""))
                {
                    entries.add(new BarEntry(b, sayac));
                    sayac++;
                }
                if (!cvpC.getText().toString().equals(""))
                {
                    entries.add(new BarEntry(c, sayac));
                    sayac++;
                }
                if (!cvpD.getText().toString().equals(""))
                {
                    entries.add(new BarEntry(d, sayac));
                }
            }
            else
            {
                // With all four options visible, A to D take the fixed indices 0 to 3.
                entries.add(new BarEntry(a, 0));
                entries.add(new BarEntry(b, 1));
                entries.add(new BarEntry(c, 2));
                entries.add(new BarEntry(d, 3));
            }


            BarDataSet dataset = new BarDataSet(entries, "# Seyirci Cevapları");

            ArrayList<String> labels = new ArrayList<String>();
            if (!cvpA.getText().toString().equals(""))
            {
                labels.add("A");
            }
            if (!cvpB.getText().toString().equals(""))
            {
                labels.add("B");
            }
            if (!cvpC.getText().toString().equals(""))
            {
                labels.add("C");
            }
            if (!cvpD.getText().toString().equals(""))
            {
                labels.add("D");
            }


            //change default color
            dataset.setColors(ColorTemplate.createColors(new int[] {
                    Color.rgb(245, 152, 13)
            }));

            // This BarData constructor pairs the x-axis labels with the data set by index, which
            // is why the labels must follow the same order as the entries.
            BarData data = new BarData(labels, dataset);
            mChart.setData(data);
        }
        else if (jokerTuru==Joker.TELEFON)
        {
            // The hint text is set before the dialog opens and stays visible for the four seconds
            // set below.
            txt.setText(telefonJokerCevap());
            jokerTelefon.setImageResource(R.drawable.classicpafused);
            jokerTelefon.setEnabled(false);
        }
        else if (jokerTuru==Joker.ELLIELLI)
        {
            txt.setText("Yarı Yarıya Joker Hakkı");
            jokerYariyariya.setImageResource(R.drawable.classic5050used);
            jokerYariyariya.setEnabled(false);

            // iki is 0 or 1 and is used as a list index below.
            Random cvp2Sayisi = new Random();
            int iki = cvp2Sayisi.nextInt(2); // 0 , 1

            ArrayList<TextView> cvpList = new ArrayList<>();
            cvpList.add(cvpA);
            cvpList.add(cvpB);
            cvpList.add(cvpC);
            cvpList.add(cvpD);

            // After the correct option is dropped, three wrong ones remain. Because iki is an int,
            // remove(iki) is the remove-by-index overload and deletes the first or second of them,
            // and the two left in the list are blanked, so one wrong option stays beside the
            // correct one. Example: correct B leaves [A, C, D]; iki=1 removes C, and A and D are
            // cleared.
            if (DogruCevap.equals("A"))
                cvpList.remove(cvpA);
            else if (DogruCevap.equals("B"))
                cvpList.remove(cvpB);
            else if (DogruCevap.equals("C"))
                cvpList.remove(cvpC);
            else if (DogruCevap.equals("D"))
                cvpList.remove(cvpD);

            cvpList.remove(iki);
            // Blanking the text is how a removal is recorded: the SEYIRCI and TELEFON code test
            // for empty text, and the next soruDoldur refills it.
            cvpList.get(0).setText("");
            cvpList.get(1).setText("");
        }
        else if (jokerTuru==Joker.DEGISTIR)
        {
            txt.setText("Soruyu Değiştir Joker Hakkı");
            jokerSoruDegistir.setImageResource(R.drawable.switchnewused);
            jokerSoruDegistir.setEnabled(false);
        }

        // The dialog is shown only while the activity is alive, but the closing timers below are
        // started either way.
        if (!isFinishing())
        {
            dialog2.show();
            dialog2.setCanceledOnTouchOutside(false);
        }

        // After one second, DEGISTIR loads a question for the same Sira, refills the views and
        // restarts the countdown; startTimer cancels the running countdown first, so the old time
        // does not carry over.
        if (jokerTuru==Joker.DEGISTIR)
        {
            CountDownTimer count = new CountDownTimer(1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    dialog2.cancel();
                    soru = doDbWork(Sira);
                    soruDoldur(soru);
                    startTimer(30000);
                }
            };
            count.start();
        }
        else if (jokerTuru==Joker.TELEFON)
        {
            // The TELEFON hint stays on screen for four seconds.
            CountDownTimer count = new CountDownTimer(4000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    if (!isFinishing())
                        dialog2.cancel();
                }
            };
            count.start();
        }
        else if (jokerTuru==Joker.SEYIRCI)
        {
            // Only the SEYIRCI dialog waits for the player, and its OK button is wired only in
            // this branch.
            btnJokerTamam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.cancel();
                }
            });
        }
        else if (jokerTuru==Joker.TEBRIK)
        {
            // Reaching level 8 also makes the CIFTCEVAP and DEGISTIR buttons visible (see
            // siradakiSoru), so that level gets the longer message and level 3 gets the short one.
            if (Sira==8)
                txt.setText("Tebrikler! Baraj Sorusunu Doğru Yanıtladınız. Çift Cevap ve Soru Değiştir Joker Haklarına Sahip Oldunuz.");
            else
                txt.setText("Tebrikler! Baraj Sorusunu Doğru Yanıtladınız.");

            CountDownTimer count = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    dialog2.cancel();
                }
            };
            count.start();
        }
        else
        {
            // The CIFTCEVAP and ELLIELLI dialogs close after one second.
            CountDownTimer count = new CountDownTimer(1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    dialog2.cancel();
                }
            };
            count.start();
        }

    }

    /**
     * Repaints the ladder: every rung gets its base shape, with rungs 2, 7 and 12 using
     * shapebaraj, and then the rung matching sira gets shapeaktif. A sira of 1, or any value
     * outside 2 to 12, highlights nothing.
     */
    private void odulRenkAyarla(int sira)
    {
        odul1.setBackgroundResource(R.drawable.shape);
        odul2.setBackgroundResource(R.drawable.shapebaraj);
        odul3.setBackgroundResource(R.drawable.shape);
        odul4.setBackgroundResource(R.drawable.shape);
        odul5.setBackgroundResource(R.drawable.shape);
        odul6.setBackgroundResource(R.drawable.shape);
        odul7.setBackgroundResource(R.drawable.shapebaraj);
        odul8.setBackgroundResource(R.drawable.shape);
        odul9.setBackgroundResource(R.drawable.shape);
        odul10.setBackgroundResource(R.drawable.shape);
        odul11.setBackgroundResource(R.drawable.shape);
        odul12.setBackgroundResource(R.drawable.shapebaraj);
        if (sira==2)
        {
            odul2.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==3)
        {
            odul3.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==4)
        {
            odul4.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==5)
        {
            odul5.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==6)
        {
            odul6.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==7)
        {
            odul7.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==8)
        {
            odul8.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==9)
        {
            odul9.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==10)
        {
            odul10.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==11)
        {
            odul11.setBackgroundResource(R.drawable.shapeaktif);
        }
        else if (sira==12)
        {
            odul12.setBackgroundResource(R.drawable.shapeaktif);
        }
    }

    /**
     * The shared entry for answering and quitting. It locks the answer rows and btnCekil until a
     * dialog unlocks them, marks the chosen row and asks for confirmation.
     */
    private void cevapKontrol(final String cevap, final String cevapMetin, final LinearLayout cevapBtn) {

        cevaplariKilitle();

        if (seslimi)
        {
            Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier("question","raw",getPackageName()));
            media.setVideoURI(uri);
            media.start();
        }

        // After a wrong first CIFTCEVAP guess, that red row must survive this reset, so the reset
        // is skipped once and the flag is cleared.
        if (!CIFTCEVAPILKYANLIS)
        {
            cevapA.setBackgroundResource(R.drawable.shape);
            cevapB.setBackgroundResource(R.drawable.shape);
            cevapC.setBackgroundResource(R.drawable.shape);
            cevapD.setBackgroundResource(R.drawable.shape);
        }
        else
            CIFTCEVAPILKYANLIS=false;

        // Quitting passes a null row, so no row is highlighted.
        if (cevapBtn != null)
            cevapBtn.setBackgroundResource(R.drawable.shapeaktif);

        showEminMisinDialog(cevap, cevapMetin, cevapBtn);
    }

    /**
     * A two-button confirmation. btnHayir closes the dialog and unlocks the rows; btnEvet first
     * cancels the countdown, so it cannot fire a time-out result while the answer is being judged
     * or the game is ending.
     */
    public void showEminMisinDialog(final String cevap,final String cevapMetin, final LinearLayout cevapBtn) {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(FullscreenActivity.this);
        LayoutInflater inflater2 = getLayoutInflater();
        View view = inflater2.inflate(R.layout.emin_misin, null);
        builder2.setView(view);
        builder2.setCancelable(false);
        final AlertDialog dialog2 = builder2.create();
        Button btnEvet = (Button) view.findViewById(R.id.btnEvet);
        Button btnHayir = (Button) view.findViewById(R.id.btnHayir);

        final TextView txt = (TextView) view.findViewById(R.id.txtEminMisin);
        // An empty letter marks the btnCekil quit. Confirming ends the game with getOdul(Sira),
        // the amount already reached, for example 3000 at Sira 5, and tur -1.
        if (cevap.equals(""))
        {
            txt.setText("Çekilmek İstediğinizden emin misiniz?");
            btnHayir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.cancel();
                    cevaplariAc();
                }
            });
            btnEvet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (countDownTimer!= null) countDownTimer.cancel();
                    dialog2.cancel();
                    sonucGoster(getOdul(Sira), -1);
                }
            });
        }
        else
        {
            txt.setText(cevapMetin+" cevabından emin misiniz?");

            btnHayir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the highlight set by cevapKontrol before unlocking the rows.
                    cevapBtn.setBackgroundResource(R.drawable.shape);
                    dialog2.cancel();
                    cevaplariAc();
                }
            });

            btnEvet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (countDownTimer!= null) countDownTimer.cancel();
                    dialog2.cancel();
                    startHeyecan(cevap, cevapBtn);
                }
            });
        }

        dialog2.show();
        dialog2.setCanceledOnTouchOutside(false);

    }

    /**
     * Waits three seconds before judging the confirmed letter against DogruCevap. A correct letter
     * uses up any pending CIFTCEVAP, paints the row green and moves to siradakiSoru; a wrong one
     * goes through a second, 1.5 s timer.
     */
    private void startHeyecan(final String cevap, final LinearLayout cevapBtn) {
        CountDownTimer mycount = new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    if (cevap.equals(DogruCevap))
                    {
                        CIFTCEVAP=false;
                        cevapBtn.setBackgroundResource(R.drawable.shapeyesil);
                        siradakiSoru();

                    }
                    else
                    {
                        CountDownTimer myCount2 = new CountDownTimer(1500, 1000) {
                            public void onTick(long millisUntilFinished) {
                            }
                            public void onFinish() {
                                cevapBtn.setBackgroundResource(R.drawable.shapekirmizi);
                                // A pending CIFTCEVAP turns the miss into a second chance: the
                                // flag is consumed, CIFTCEVAPILKYANLIS keeps the red row through
                                // the next cevapKontrol, and the rows unlock. Otherwise the
                                // correct row is shown green and the game ends.
                                if (CIFTCEVAP == true)
                                {
                                    CIFTCEVAP=false;
                                    CIFTCEVAPILKYANLIS=true;
                                    if (seslimi)
                                    {
                                        Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier("lose","raw",getPackageName()));
                                        media.setVideoURI(uri);
                                        media.start();
                                    }
                                    cevaplariAc();
                                }
                                else
                                {
                                    // dogru cevabi göster, oyun bitti
                                    if (DogruCevap.equals("A"))
                                        cevapA.setBackgroundResource(R.drawable.shapeyesil);
                                    else if (DogruCevap.equals("B"))
                                        cevapB.setBackgroundResource(R.drawable.shapeyesil);
                                    else if (DogruCevap.equals("C"))
                                        cevapC.setBackgroundResource(R.drawable.shapeyesil);
                                    else if (DogruCevap.equals("D"))
                                        cevapD.setBackgroundResource(R.drawable.shapeyesil);
                                    oyunBitti();
                                }
                            }
                        };
                        myCount2.start();
                    }
                }
            };
        mycount.start();

    }

    /**
     * Plays the "lose" clip if sound is on, then works out the amount the player keeps before
     * showing the result.
     */
    private void oyunBitti() {
        if (seslimi)
        {
            Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier("lose","raw",getPackageName()));
            media.setVideoURI(uri);
            media.start();
        }
        // The amount kept after a wrong answer is the guaranteed level from getSonlandir: for
        // example, 1000 for a miss at Sira 3 to 7 and 15000 at Sira 8 to 12. The result dialog
        // opens 2.5 s later, so the red and green rows stay visible until then.
        int odul = getSonlandir(Sira);
        if (Sira==1)
            odul = 0;
        final int finalOdul = odul;

        CountDownTimer count = new CountDownTimer(2500, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                cevaplariAc();
                sonucGoster(finalOdul, 0);
            }
        };
        count.start();
    }

    /**
     * When the ad is shown, the game reaches SonucGosterActivity only through onAdClosed, which
     * passes the amount and tur and finishes this activity. mInterstitialAd is assigned only by
     * runnable2.
     */
    private void showInterstitialAd(final int odul, final int tur) {
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Intent intent = new Intent(FullscreenActivity.this, SonucGosterActivity.class);
                intent.putExtra("odul",odul);
                intent.putExtra("tur",tur);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdLoaded() {

            }
        });

            showInterstitial(odul, tur);

    }

    /**
     * Shows nothing if the screen is stopped or the ad has not finished loading; in that case the
     * result dialog from sonucGoster stays as the way to leave.
     */
    private void showInterstitial(int odul, int tur) {
        if (isRunning && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Called after a correct answer. It moves Sira up, reports achievements for the new level,
     * plays a clip and opens the result dialog with getOdul(Sira) and tur = Sira. tur is then 2 to
     * 13, so sonucGoster takes the next-question path, or the final path at 13.
     */
    private void siradakiSoru() {
        Sira++;
        if (Sira==2)
        {
            // Each MyApp report is wrapped so that any exception it throws is swallowed and cannot
            // stop the game from moving on.
            try {
                MyApp.binKazan(getString(R.string.achievement_bin_gor));
            } catch (Exception e) {
            }
        }
        if (Sira==3)
        {
            try {
                MyApp.binKazan(getString(R.string.achievement_bin_kazan));
                MyApp.binKazan(getString(R.string.achievement_bin_gor));
            } catch (Exception e) {
            }
        }
        if (Sira==7)
        {
            try {
                MyApp.onbesGor(getString(R.string.achievement_onbesbin_gor));
            } catch (Exception e) {
            }
        }
        if (Sira==8)
        {
            try {
                MyApp.onbesKazan(getString(R.string.achievement_onbesbin_kazan));

                MyApp.onbesBir(getString(R.string.achievement_onbesbin_kazan_onkez));
            } catch (Exception e) {
            }
        }
        if (Sira==13)
        {
            try {
                MyApp.birmilyonGor(getString(R.string.achievement_birmilyon_gor));
            } catch (Exception e) {
            }
        }


        // Levels 3, 8 and 13 get the barajbir clip, and reaching level 8 also reveals the
        // CIFTCEVAP and DEGISTIR buttons with their captions.
        if (Sira==3 || Sira==8 || Sira==13)
        {
            if (seslimi)
            {
                Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier("barajbir","raw",getPackageName()));
                media.setVideoURI(uri);
                media.start();
            }
            if (Sira==8)
            {
                jokerCiftCevap.setVisibility(View.VISIBLE);
                jokerSoruDegistir.setVisibility(View.VISIBLE);
                findViewById(R.id.txtCiftCevap).setVisibility(View.VISIBLE);
                findViewById(R.id.txtSoruDegistir).setVisibility(View.VISIBLE);
            }

        }
        else
        {
            if (seslimi)
            {
                Uri uri = Uri.parse("android.resource://"+getPackageName()+"/"+getResources().getIdentifier("correct","raw",getPackageName()));
                media.setVideoURI(uri);
                media.start();
            }
        }
        sonucGoster(getOdul(Sira), Sira);

        // The TEBRIK dialog is opened after the result dialog, so it appears on top of it and
        // closes itself after two seconds.
        if (Sira==8 || Sira==3)
        {
            showJokerDialog(Joker.TEBRIK);
        }
    }

    /**
     * One result dialog serves every outcome, chosen by tur: 13 means the last level was passed, 0
     * a wrong answer, -1 a quit and -2 a time-out, and any other value continues the game. The
     * continue path wires btnSonrakiSoru to load the next question; the ending paths save the
     * amount and rewire the button to finish().
     */
    private void sonucGoster(final int odul, final int tur)
    {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(FullscreenActivity.this);
        LayoutInflater inflater2 = getLayoutInflater();
        View view = inflater2.inflate(R.layout.cevap_sonuc, null);
        builder2.setView(view);
        builder2.setCancelable(false);
        final AlertDialog dialog2 = builder2.create();
        Button btnSonrakiSoru = (Button) view.findViewById(R.id.btnSonrakiSoru);
        Button btnOdul = (Button) view.findViewById(R.id.btnOdul);

        TextView txt = (TextView) view.findViewById(R.id.txtEminMisin);

        txt.setText("Tebrikler! Doğru Cevap\nPara Ödülü Miktarı:");
        btnOdul.setText(odul+" TL");

        // The answer rows are unlocked as soon as any result is shown.
        cevaplariAc();

        if (tur==13)
        {
            txt.setText("Tebrikler.\nBÜYÜK ÖDÜLÜ KAZANARAK MİLYONER OLDUNUZ.\nPara Ödülü Miktarı:");
            btnSonrakiSoru.setText("ANASAYFA");
            // Updates the stats: total grows by this amount and best is raised if it is beaten,
            // written synchronously with commit(). addScore receives the total as it was before
            // this amount was added; for example, a stored total of 5000 becomes 1005000, and
            // addScore gets 5000 and 1000000.
            final int best = sharedPref.getInt("best", 0);
            int total = sharedPref.getInt("total", 0);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("total", total+odul);
            if (odul > best)
                editor.putInt("best", odul);
            editor.commit();
            if (countDownTimer != null) countDownTimer.cancel();
            MyApp.addScore(total, odul, getString(R.string.leaderboard));
            if (Sira==13)
                try {
                    MyApp.birmilyonKazan(getString(R.string.achievement_birmilyon_kazan));
                    MyApp.birmilyonUc(getString(R.string.aachievement_birmilyon_kazan_uckez));
                } catch (Exception e) {
                }
            btnSonrakiSoru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.cancel();
                    finish();
                }
            });

            dialog2.show();
            dialog2.setCanceledOnTouchOutside(false);
            // Returns early, so the continue listener below is never attached on the last level;
            // this path shows the dialog without the isFinishing check.
            return;
        }
        else
        {
            btnSonrakiSoru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sira already points at the new level here, so both the ladder highlight and
                    // doDbWork use it. The countdown is restarted with a fresh 30 s request, which
                    // startTimer may lengthen or drop.
                    odulRenkAyarla(Sira);
                    soru = doDbWork(Sira);
                    soruDoldur(soru);
                    if (countDownTimer!= null) countDownTimer.cancel();
                    startTimer(30000);
                    dialog2.cancel();
                    cevapA.setBackgroundResource(R.drawable.shape);
                    cevapB.setBackgroundResource(R.drawable.shape);
                    cevapC.setBackgroundResource(R.drawable.shape);
                    cevapD.setBackgroundResource(R.drawable.shape);
                }
            });
        }

        // The ending branches replace the continue listener set above, because setOnClickListener
        // keeps only the last listener.
        if (tur==0)
        {
            txt.setText("Yanlış Cevap\nPara Ödülü Miktarı:");
            btnSonrakiSoru.setText("ANASAYFA");
            final int best = sharedPref.getInt("best", 0);
            int total = sharedPref.getInt("total", 0);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("total", total+odul);
            if (odul > best)
                editor.putInt("best", odul);
            editor.commit();
            if (countDownTimer != null) countDownTimer.cancel();
            MyApp.addScore(total, odul, getString(R.string.leaderboard));
            // An interstitial is tried when MyApp's counter is 2, 4 or 6, or when Sira is 8 or
            // more; the time-out branch below never tries one.
            if (MyApp.getCounter() == 2 || MyApp.getCounter() == 4 || MyApp.getCounter() == 6 || Sira >=8)
                showInterstitialAd(odul, 0);
            btnSonrakiSoru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.cancel();
                    finish();
                }
            });

        }
        else if (tur==-1)
        {
            txt.setText("Yarışmadan Çekildiniz.\nPara Ödülü Miktarı:");
            btnSonrakiSoru.setText("ANASAYFA");

            final int best = sharedPref.getInt("best", 0);
            int total = sharedPref.getInt("total", 0);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("total", total+odul);
            if (odul > best)
                editor.putInt("best", odul);
            editor.commit();
            if (countDownTimer != null) countDownTimer.cancel();
            MyApp.addScore(total, odul, getString(R.string.leaderboard));
            btnSonrakiSoru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.cancel();
                    finish();
                }
            });

            if (MyApp.getCounter() == 2 || MyApp.getCounter() == 4 || MyApp.getCounter() == 6 || Sira >=8)
                showInterstitialAd(odul, -1);

        }
        else if (tur==-2)
        {
            txt.setText("Süre Doldu.\nPara Ödülü Miktarı:");
            btnSonrakiSoru.setText("ANASAYFA");

            final int best = sharedPref.getInt("best", 0);
            int total = sharedPref.getInt("total", 0);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("total", total+odul);
            if (odul > best)
                editor.putInt("best", odul);
            editor.commit();
            if (countDownTimer != null) countDownTimer.cancel();
            MyApp.addScore(total, odul, getString(R.string.leaderboard));
            btnSonrakiSoru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog2.cancel();
                    finish();
                }
            });
        }
        // Shown only while the activity is alive, since this method can run from timer callbacks.
        if (!isFinishing())
        {
            dialog2.show();
            dialog2.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Copies the question and its four options into the views, which also restores any options
     * ELLIELLI blanked, and derives the correct letter and its text. A letter outside A to D
     * leaves DogruCevapStr at its previous value.
     */
    private void soruDoldur(SoruObj soru)
    {
        txtSoru.setText(soru.getSoru());
        cvpA.setText(soru.getA());
        cvpB.setText(soru.getB());
        cvpC.setText(soru.getC());
        cvpD.setText(soru.getD());
        DogruCevap = soru.getDogruCevap();
        if (DogruCevap.equals("A"))
        {
            DogruCevapStr = soru.getA();
        }
        if (DogruCevap.equals("B"))
        {
            DogruCevapStr = soru.getB();
        }
        if (DogruCevap.equals("C"))
        {
            DogruCevapStr = soru.getC();
        }
        if (DogruCevap.equals("D"))
        {
            DogruCevapStr = soru.getD();
        }
        // Sira is taken from the question itself, so the level stored in the database decides the
        // current level.
        Sira = soru.getSira();
    }

    /**
     * The countdown length depends on Sira: up to level 2 it is the given value (30 s at every
     * call here), at levels 3 to 6 it is 60 s, and from level 7 there is no countdown and the
     * label is cleared. Any running countdown is cancelled first, so at most one exists.
     */
    private void startTimer(int sure) {
        if (countDownTimer != null)
            countDownTimer.cancel();

        if (Sira > 2)
            sure = 60000;

        if (Sira>6)
        {
            chronometerTxt.setText("");
            if (countDownTimer != null) countDownTimer.cancel();
            return;
        }
        countDownTimer = new CountDownTimer(sure, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated; for example, 29999 ms shows as 29.
                chronometerTxt.setText(Long.toString(millisUntilFinished / 1000));
            }
            @Override
            public void onFinish() {
                chronometerTxt.setText("0");
                // A time-out ends the game with the guaranteed amount, for example 0 at Sira 2 and
                // 1000 at Sira 5.
                sonucGoster(getSonlandir(Sira), -2);
            }
        };
        countDownTimer.start();
    }

    /**
     * Opens the shared DatabaseAccess instance, reads one question for the given level and closes
     * the instance again on every call.
     */
    private SoruObj doDbWork(int sira)
    {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(FullscreenActivity.this);
        databaseAccess.open();
        SoruObj soru = databaseAccess.getSoru(sira);
        databaseAccess.close();
        return soru;
    }

    /**
     * Leaving with the back button records no amount, because only sonucGoster writes the stats.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * cevap picks the wording of the hint and secim picks a letter, each in 0 to 3.
     */
    private String telefonJokerCevap()
    {
        Random r = new Random();
        int cevap = r.nextInt(4);
        int secim = r.nextInt(4);
        String dondurulecekdeger="";
        // Before level 8 the hint always names the correct option, either by letter or by its
        // text.
        if (Sira < 8)
        {
            if (cevap==0)
                dondurulecekdeger = "Sanırım cevap " +soru.getDogruCevap()+" şıkkı.";
            else if (cevap==1)
                dondurulecekdeger = "Cevabın "+DogruCevapStr+" olduğunu düşünüyorum.";
            else if (cevap==2)
                dondurulecekdeger = "Eminim. Cevap "+soru.getDogruCevap()+" şıkkı.";
            else if (cevap==3)
                dondurulecekdeger = "Sanırım cevap "+DogruCevapStr+".";
            else
                dondurulecekdeger = "Galiba cevap "+DogruCevapStr+" şıkkı.";

        }
        else
        {
            String dogruCevapTelefonKarisik;
            String dogruCevapTelefonKarisikStr;

            if (secim==0)
            {
                dogruCevapTelefonKarisik= "A";
                dogruCevapTelefonKarisikStr = soru.getA();
            }
            else if (secim==1)
            {
                dogruCevapTelefonKarisik= "B";
                dogruCevapTelefonKarisikStr = soru.getB();
            }
            else if (secim==2)
            {
                dogruCevapTelefonKarisik= "C";
                dogruCevapTelefonKarisikStr = soru.getC();
            }
            else if (secim==3)
            {
                dogruCevapTelefonKarisik= "D";
                dogruCevapTelefonKarisikStr = soru.getD();
            }
            else
            {
                dogruCevapTelefonKarisik= "C";
                dogruCevapTelefonKarisikStr = soru.getC();
            }

            // From level 8 the hint names secim's letter whether it is right or wrong. When
            // ELLIELLI has blanked two options, two letters remain and the guess is remapped onto
            // them: secim 0 or 2 takes the first remaining letter and 1 or 3 takes the second. For
            // example, with A and C left, secim 3 gives C. The == tests match because the list
            // holds the same string literals that getTelefonCevapBosSiklar added.
            ArrayList telefonCVPList = getTelefonCevapBosSiklar(secim);
            if (telefonCVPList.size()<4)
            {
                if (secim==0 || secim==2)
                    dogruCevapTelefonKarisik = telefonCVPList.get(0).toString();
                else
                    dogruCevapTelefonKarisik = telefonCVPList.get(1).toString();

                if (dogruCevapTelefonKarisik == "A")
                    dogruCevapTelefonKarisikStr = soru.getA();
                if (dogruCevapTelefonKarisik == "B")
                    dogruCevapTelefonKarisikStr = soru.getB();
                if (dogruCevapTelefonKarisik == "C")
                    dogruCevapTelefonKarisikStr = soru.getC();
                if (dogruCevapTelefonKarisik == "D")
                    dogruCevapTelefonKarisikStr = soru.getD();
            }

            if (cevap==0)
                dondurulecekdeger = "Tam bilmiyorum galiba "+dogruCevapTelefonKarisik+" şıkkı.";
            else if (cevap==1)
                dondurulecekdeger = "Cevabın "+dogruCevapTelefonKarisikStr+" olduğunu düşünüyorum.";
            else if (cevap==2)
                dondurulecekdeger = "Hiçbir fikrim yok ama "+dogruCevapTelefonKarisik+" şıkkı diyorum.";
            else if (cevap==3)
                dondurulecekdeger = "Sallıyorum malesef, cevap "+dogruCevapTelefonKarisikStr+".";
            else
                dondurulecekdeger = "Galiba cevap "+dogruCevapTelefonKarisikStr+" şıkkı. Ama emin değilim.";
        }

        return dondurulecekdeger;
    }

    /**
     * Returns the letters whose option text is not blank, in A to D order, removing each blank one
     * by value with remove(Object).
     */
    private ArrayList getTelefonCevapBosSiklar(int secim)
    {
        ArrayList telefonCVPList = new ArrayList();
        telefonCVPList.add("A");
        telefonCVPList.add("B");
        telefonCVPList.add("C");
        telefonCVPList.add("D");

        if (cvpA.getText().toString().equals(""))
            telefonCVPList.remove("A");
        if (cvpB.getText().toString().equals(""))
            telefonCVPList.remove("B");
        if (cvpC.getText().toString().equals(""))
            telefonCVPList.remove("C");
        if (cvpD.getText().toString().equals(""))
            telefonCVPList.remove("D");

        return telefonCVPList;
    }

    /**
     * Locks the four answer rows and btnCekil while a confirmation or judgement is pending; the
     * joker buttons are not touched.
     */
    private void cevaplariKilitle()
    {
        cevapA.setEnabled(false);
        cevapB.setEnabled(false);
        cevapC.setEnabled(false);
        cevapD.setEnabled(false);
        btnCekil.setEnabled(false);
    }

    /**
     * Re-enables the rows and btnCekil. It is called when a confirmation is declined, after a
     * wrong first CIFTCEVAP guess and whenever a result is shown.
     */
    private void cevaplariAc()
    {
        cevapA.setEnabled(true);
        cevapB.setEnabled(true);
        cevapC.setEnabled(true);
        cevapD.setEnabled(true);
        btnCekil.setEnabled(true);
    }

    /**
     * Stops the clip only if it is playing; nothing starts it again on resume.
     */
    @Override
    protected void onPause() { //stop media playback
        super.onPause();
        if (media != null)
        {
            if (media.isPlaying())
                media.stopPlayback();
        }
    }

    /**
     * Setting isRunning here lets showInterstitial show an ad once the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isRunning = true;
    }

    /**
     * Clearing isRunning keeps showInterstitial from showing an ad while the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    /**
     * Gives the amount reached at a level; siradakiSoru calls it right after incrementing Sira.
     * For example, 2 gives 500, 8 gives 15000 and 13 gives 1000000, while 1 or any value outside 2
     * to 13 gives 0.
     */
    private int getOdul(int sira)
    {
        if (sira == 2)
            return 500;
        if (sira == 3)
            return 1000;
        if (sira == 4)
            return 2000;
        if (sira == 5)
            return 3000;
        if (sira == 6)
            return 5000;
        if (sira == 7)
            return 7500;
        if (sira == 8)
            return 15000;
        if (sira == 9)
            return 30000;
        if (sira == 10)
            return 60000;
        if (sira == 11)
            return 125000;
        if (sira == 12)
            return 250000;
        if (sira == 13)
            return 1000000;
        return 0;
    }

    /**
     * Gives the amount kept when the game ends by a wrong answer or a time-out: 0 below level 3,
     * 1000 for levels 3 to 7, 15000 for 8 to 12, 1000000 at 13, and 0 otherwise.
     */
    private int getSonlandir(int sira)
    {
        if (sira == 2)
            return 0;
        if (sira == 3)
            return 1000;
        if (sira == 4)
            return 1000;
        if (sira == 5)
            return 1000;
        if (sira == 6)
            return 1000;
        if (sira == 7)
            return 1000;
        if (sira == 8)
            return 15000;
        if (sira == 9)
            return 15000;
        if (sira == 10)
            return 15000;
        if (sira == 11)
            return 15000;
        if (sira == 12)
            return 15000;
        if (sira == 13)
            return 1000000;
        return 0;
    }

    /**
     * An empty override: results from other activities are ignored, and the superclass handler is
     * not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
