/*
 * Shows the current time and picks a background and message for the current hour, with a bottom
 * navigation bar for moving to other screens. onCreate formats the clock as HH:mm, parses the hour
 * and minute, and runs an if-else chain of hour ranges. Each range sets either the green or the
 * red drawable on the layout and a matching string resource. The bar opens MainActivity or About.
 */
package uz.avitsenna.yuzniparvarishlash;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class currentSt extends AppCompatActivity {
    TextView Infojadval, vaqt;
    ConstraintLayout constraintLayout11;

    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_st);
        Infojadval = findViewById(R.id.Infojadval);
       vaqt = findViewById(R.id.vaqt);
        constraintLayout11 = findViewById(R.id.constraintLayout11);
        bottomNavigationView = findViewById(R.id.bottomNavBar1);
        // Done before the listener is attached, so this initial selection starts no activity.
        bottomNavigationView.setSelectedItemId(R.id.adtime);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()){

                    case R.id.homepage:
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.about:
                        Intent intent2 = new Intent(getApplicationContext(), About.class);
                        startActivity(intent2);
                        break;
                }

                // Returning false keeps the tapped item from being shown as selected, so adtime
                // stays highlighted while the other screen opens.
                return false;
            }
        });
        // HH gives a 24-hour clock, so the text reads, for example, 14:05 rather than 2:05.
        String currentTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        vaqt.setText(currentTime);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH", Locale.getDefault());
        final String toJadval = simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("mm", Locale.getDefault());
        final String toJadval1 = simpleDateFormat1.format(new Date());

        // hour is 0 to 23 and minute 0 to 59, taken from the two-digit strings above.
        int hour = Integer.parseInt(toJadval);
        int minute = Integer.parseInt(toJadval1);


        // Branches are checked top to bottom and only the first match applies, so order matters
        // where ranges touch, as at hour 8.
        if (hour == 6 || hour == 7) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.greenback));
            Infojadval.setText(getResources().getString(R.string.soat67));
        } else if (hour == 8 && minute == 0) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.greenback));
            Infojadval.setText(getResources().getString(R.string.soat8));
        } else if (hour == 8 && minute != 0 || hour == 9 || hour == 10 || hour == 11) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.greenback));
            Infojadval.setText(getResources().getString(R.string.soat812));
        } else if (hour == 12) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.redback));
            Infojadval.setText(getResources().getString(R.string.soat12));
        } else if (hour == 13 || hour== 14 || hour==15) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.redback));
            Infojadval.setText(getResources().getString(R.string.soat1315));
        } else if (hour == 16|| hour==17) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.greenback));
            Infojadval.setText(getResources().getString(R.string.soat1617));
        } else if (hour == 18 || hour == 19 || hour == 20 || hour == 21) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.greenback));
            Infojadval.setText(getResources().getString(R.string.soat1821));
        } else if (hour == 22) {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.redback));
            Infojadval.setText(getResources().getString(R.string.soat22));
        } else {
            constraintLayout11.setBackground(getResources().getDrawable(R.drawable.redback));
            Infojadval.setText(getResources().getString(R.string.soat236));
        }
    }
}
