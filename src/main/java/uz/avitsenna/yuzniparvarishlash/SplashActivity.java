/*
 * Shows a splash layout for a fixed delay, then records the launch in shared preferences and opens
 * MainActivity. The delay is 3.5 seconds until firstKey holds "x", which the first completed run
 * writes, and 1.5 seconds on later launches.
 */
package uz.avitsenna.yuzniparvarishlash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String first = "firstKey" ;
    int timer;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        sharedpreferences = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        if (sharedpreferences.getString(first,"y").equals("x")) {
            timer =1500;
        }else{
            timer =3500;
        }

        countDownTimer = new CountDownTimer(timer,100) {
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {
                editor.putString(first,"x");
                // Each completed splash adds one to SiyanslarSoni and sets Holat to 0. Art reads
                // both values to decide whether to show its rating dialog.
                editor.putInt("SiyanslarSoni",sharedpreferences.getInt("SiyanslarSoni",0)+1);
                editor.putInt("Holat",0);
                editor.apply();
                Intent mainAct = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(mainAct);
                finish();
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onFinish from opening MainActivity after this activity is
        // gone.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
