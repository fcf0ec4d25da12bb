/*
 * Builds the start screen, hands a Games-enabled GoogleApiClient to MyApp.setClient, and wires the
 * start button to open FullscreenActivity with the checkbox state as the boolean extra "seslimi".
 * The best and total amounts are read from the private preferences file "my" in onResume, so they
 * are redrawn every time this screen comes back into view.
 */
package com.evnera.bilgiyarismasigenelkultur;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class MainActivity extends AppCompatActivity {

    TextView txtBest, txtTotal;
    CheckBox chkSeslimi;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fetched once here so that onResume, which always runs after onCreate, can read "best"
        // and "total" from it.
        sharedPref = getApplicationContext().getSharedPreferences("my", Context.MODE_PRIVATE);

        // A new client is built on every onCreate, for example after a rotation, and passed to
        // MyApp.setClient each time.
        MyApp.setClient(new GoogleApiClient.Builder(this).addApi(Games.API).build());

        txtBest = (TextView) findViewById(R.id.txtBest);
        txtTotal = (TextView) findViewById(R.id.txtTotal);
        chkSeslimi = (CheckBox) findViewById(R.id.chkSeslimi);

        Button btnBasla = (Button) findViewById(R.id.btnBasla);
        btnBasla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, FullscreenActivity.class);
                // The checkbox is read at click time, so toggling it after a game started has no
                // effect on that game.
                intent.putExtra("seslimi", chkSeslimi.isChecked());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing key reads as 0, so a first launch shows 0 TL for both amounts.
        txtBest.setText("En Yüksek Ödül: " + sharedPref.getInt("best", 0) + " TL");
        txtTotal.setText("Toplam Ödül: " + sharedPref.getInt("total", 0) + " TL");
    }
}
