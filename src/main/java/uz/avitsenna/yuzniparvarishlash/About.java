/*
 * Shows the about screen. Tapping the feedback text opens a fixed URI in whatever app handles
 * ACTION_VIEW. The bottom bar starts MainActivity or currentSt, and its about item does nothing
 * because this screen is already shown.
 */
package uz.avitsenna.yuzniparvarishlash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class About extends AppCompatActivity {

    TextView FeedBack;




    BottomNavigationView bottomNavigationView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        // The feedback text acts as a link: each tap builds a new ACTION_VIEW intent for the same
        // URI, and the system picks the app that opens it.
        FeedBack = findViewById(R.id.feedback);
        FeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://t.me/examplesupport");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });






        bottomNavigationView = findViewById(R.id.bottomNavBar1);
        // The about item is selected before the listener is attached, so the bar marks this screen
        // as current without starting any navigation.
        bottomNavigationView.setSelectedItemId(R.id.about);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                int itemId = item.getItemId();

                switch (itemId) {
                    case R.id.homepage:
                        Intent homePage = new Intent (getApplicationContext(), MainActivity.class);
                        startActivity(homePage);

                        break;
                    case R.id.about:

                        break;
                    case R.id.adtime:
                        Intent adTimeAct = new Intent (getApplicationContext(), currentSt.class);
                        startActivity(adTimeAct);
                        break;
                }



                // Returning false tells the bar not to change its selected item, so about stays
                // highlighted while another activity starts on top.
                return false;
            }
        });

    }


}
