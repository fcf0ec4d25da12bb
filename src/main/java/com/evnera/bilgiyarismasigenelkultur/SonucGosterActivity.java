/*
 * Shows the end-of-game message from two intent extras: the amount in "odul", followed by TL, and
 * a "tur" value that picks the text. The button only finishes this activity and returns to the one
 * beneath it.
 */
package com.evnera.bilgiyarismasigenelkultur;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SonucGosterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sonuc_goster);

        int odul = getIntent().getIntExtra("odul", 0);
        int tur = getIntent().getIntExtra("tur", 0);

        TextView txtSonuc = (TextView) findViewById(R.id.txtSonuc);
        // Only -1 gives the withdrawal text; any other value, including the default 0 when "tur"
        // is absent, gives the wrong-answer text.
        if (tur == -1)
            txtSonuc.setText("Yarışmadan Çekildiniz.\nPara Ödülü Miktarı: " + odul + " TL");
        else
            txtSonuc.setText("Yanlış Cevap\nPara Ödülü Miktarı: " + odul + " TL");

        Button btnAnasayfa = (Button) findViewById(R.id.btnAnasayfa);
        btnAnasayfa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
