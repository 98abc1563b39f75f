/*
 * Displays one article whose title and HTML content arrive as intent extras, with a banner ad
 * whose container is shown or removed by the ad's load result, and decides from shared preferences
 * whether to open a rating dialog. The prompt state lives in "MyPrefs" under three keys: Holat is
 * the prompt stage, SiyanslarSoni is a session count incremented by SplashActivity, and
 * birinchiKirish is a millisecond timestamp written when the user first declines. onCreate checks
 * these once. showRateDialog links the star buttons to the rating field, and its buttons either
 * advance Holat, open the store listing for five stars, or switch to an email feedback form.
 */
package uz.avitsenna.yuzniparvarishlash;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Art extends AppCompatActivity {

    /**
     * This is the same file name SplashActivity uses, so both activities read and write the same
     * Holat and SiyanslarSoni values.
     */
    public static final String MyPREFERENCES = "MyPrefs" ;
    TextView titleofart,conforart;
    ConstraintLayout constraintLayout8;
    private AdView mAdView;
    AlertDialog mAlertDialog;
    TextView rateApp,sendFeedBack,notNow;
    ImageView baho1,baho2,baho3,baho4,baho5,imageView;
    ConstraintLayout xat,ball;
    EditText feedBackText;


    SharedPreferences sharedpreferences;
    /**
     * Holds the star count chosen in the rating dialog, from 1 to 5. It is reset to 1 each time
     * the dialog opens and is read when rating or sending feedback.
     */
    int rating;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_art);
        constraintLayout8 = findViewById(R.id.constraintLayout8);

        sharedpreferences = getSharedPreferences(MyPREFERENCES,
                Context.MODE_PRIVATE);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        // onAdLoaded shows constraintLayout8, and onAdFailedToLoad sets it to GONE so the layout
        // keeps no empty space when no ad is available.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                constraintLayout8.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                constraintLayout8.setVisibility(View.GONE);
            }
        });



        titleofart = findViewById(R.id.titleofart);

        conforart = findViewById(R.id.conforart);
        Intent i = getIntent();

        titleofart.setText(i.getStringExtra("title")) ;
        // The content is HTML, so Html.fromHtml turns its tags into styled text before it is
        // displayed.
        conforart.setText(Html.fromHtml(i.getStringExtra("content")));

        // There are three prompt stages. At Holat 0 the dialog needs at least 10 counted sessions.
        // At Holat 1 it needs more than 3 whole days since birinchiKirish; the integer division
        // drops the remainder, so 4.5 days gives 4 and shows the dialog, while 3.9 days gives 3
        // and does not. At Holat 2 it needs at least 29 sessions. Any other Holat, such as the 3
        // written after rating, matches no branch.
        if (sharedpreferences.getInt("Holat",0) == 0 && sharedpreferences.getInt("SiyanslarSoni",0) >= 10){
            showRateDialog();
        }else if (sharedpreferences.getInt("Holat",0) == 1 && ((System.currentTimeMillis() - Long.parseLong(sharedpreferences.getString("birinchiKirish",""))) / DateUtils.DAY_IN_MILLIS) > 3) {
            showRateDialog();
        } else if (sharedpreferences.getInt("Holat",0) == 2 && sharedpreferences.getInt("SiyanslarSoni",0) >= 29) {
            showRateDialog();
        }


    }


    /**
     * Stores Holat 3 so this check stops matching, then opens the app's store page through a
     * market: URI. If no app handles that scheme, it falls back to the web listing.
     */
    void rateMe(View view) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("Holat",3);
        editor.apply();
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Inflates the rating layout and shows it as an AlertDialog. The view lookups go through the
     * inflated view because these views are not in the activity layout. The editor is created once
     * here and captured by the notNow and rateApp handlers.
     */
    void showRateDialog(){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Art.this);

        ConstraintLayout view = (ConstraintLayout) getLayoutInflater().inflate(R.layout.ratemedialog, null);

        alertDialog.setView(view);
        // Starts at one star so rating holds a value from 1 to 5 even if no star is tapped.
        rating = 1;

        mAlertDialog = alertDialog.show();

        baho1 = view.findViewById(R.id.baho1);
        baho2 = view.findViewById(R.id.baho2);
        baho3 = view.findViewById(R.id.baho3);
        baho4 = view.findViewById(R.id.baho4);
        baho5 = view.findViewById(R.id.baho5);
        imageView = view.findViewById(R.id.imageView);
        rateApp = view.findViewById(R.id.rateApp);
        xat = view.findViewById(R.id.xat);
        ball = view.findViewById(R.id.ball);
        sendFeedBack = view.findViewById(R.id.sendFeedBack);
        feedBackText = view.findViewById(R.id.feedBackText);
        notNow = view.findViewById(R.id.notNow);

        // Each star handler sets rating to its index, picks the matching face image and fills the
        // stars up to that index. The fifth star uses its own pair of images, ic_5star and
        // ic_5star_n. For example, tapping baho3 fills baho1 to baho3 and empties baho4 and baho5.
        baho1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 1;
                imageView.setImageResource(R.drawable.ic_emoji_1);
                baho1.setImageResource(R.drawable.ic_star);
                baho2.setImageResource(R.drawable.ic_star_n);
                baho3.setImageResource(R.drawable.ic_star_n);
                baho4.setImageResource(R.drawable.ic_star_n);
                baho5.setImageResource(R.drawable.ic_5star_n);

            }
        });
        baho2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 2;
                imageView.setImageResource(R.drawable.ic_emoji_2);
                baho1.setImageResource(R.drawable.ic_star);
                baho2.setImageResource(R.drawable.ic_star);
                baho3.setImageResource(R.drawable.ic_star_n);
                baho4.setImageResource(R.drawable.ic_star_n);
                baho5.setImageResource(R.drawable.ic_5star_n);

            }
        });
        baho3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 3;
                imageView.setImageResource(R.drawable.ic_emoji_3);
                baho1.setImageResource(R.drawable.ic_star);
                baho2.setImageResource(R.drawable.ic_star);
                baho3.setImageResource(R.drawable.ic_star);
                baho4.setImageResource(R.drawable.ic_star_n);
                baho5.setImageResource(R.drawable.ic_5star_n);


            }
        });
        baho4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 4;
                imageView.setImageResource(R.drawable.ic_emoji_4);
                baho1.setImageResource(R.drawable.ic_star);
                baho2.setImageResource(R.drawable.ic_star);
                baho3.setImageResource(R.drawable.ic_star);
                baho4.setImageResource(R.drawable.ic_star);
                baho5.setImageResource(R.drawable.ic_5star_n);

            }
        });
        baho5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = 5;
                imageView.setImageResource(R.drawable.ic_emoji_5);
                baho1.setImageResource(R.drawable.ic_star);
                baho2.setImageResource(R.drawable.ic_star);
                baho3.setImageResource(R.drawable.ic_star);
                baho4.setImageResource(R.drawable.ic_star);
                baho5.setImageResource(R.drawable.ic_5star);

            }
        });

        // Declining advances the prompt stage. From 0 it records the current time in
        // birinchiKirish, moves to 1 and restarts the session count at 0. From 1 it moves to 2.
        // From any other stage it moves to 3.
        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedpreferences.getInt("Holat",0) == 0) {
                    editor.putString("birinchiKirish", System.currentTimeMillis() + "");
                    editor.putInt("Holat", 1);
                    editor.putInt("SiyanslarSoni", 0);
                }else if (sharedpreferences.getInt("Holat",0) == 1){
                    editor.putInt("Holat", 2);
                }else{
                    editor.putInt("Holat", 3);
                }
                editor.apply();
                mAlertDialog.dismiss();
            }

        });

        // Only a five-star rating goes to the store listing. Lower ratings hide the star panel and
        // show the feedback panel in the same dialog instead.
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rating == 5) {
                    rateMe(rateApp);
                    editor.putInt("Holat",3);
                }else{

                    xat.setVisibility(View.VISIBLE);
                    ball.setVisibility(View.GONE);
                }

            }
        });




        // Builds an email containing the device model and SDK level, the rating in both subject
        // and body, and the typed text; a rating of 4 gives a subject ending in "Baho 4". The
        // chooser offers apps for the message/rfc822 type, and if none exists the exception is
        // caught and nothing happens.
        sendFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                String bodyMessage = android.os.Build.MODEL + " SDK:" + Build.VERSION.SDK_INT;
                /* Fill it with Data */
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Yuz Parvarishi - Baho "+rating);
                String feedBackMessage = feedBackText.getText().toString();
                i.putExtra(Intent.EXTRA_TEXT, bodyMessage + "\nBaho: "+rating+" \n" + feedBackMessage);

                /* Send it off to the Activity-Chooser */
                i.setType("message/rfc822");
                try {
                    startActivity(Intent.createChooser(i, "Email jo'natish..."));
                } catch (android.content.ActivityNotFoundException ex) {

                }
            }
        });


    }



}
