/*
 * Covers start-up and moving between screens. launch finds the launcher activity from the
 * manifest, starts it and advances the paused main looper, so delayed start-up work runs only when
 * a test lets time pass. The start-up tests read what the start writes to MyPrefs, the bottom bar
 * test visits the three screens, and the time test shifts the default time zone so the current
 * hour lands in each branch of the time screen.
 */
package uz.avitsenna.yuzniparvarishlash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class StartAndNavigationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    /** Starts the launcher activity of the manifest and lets the given time pass. */
    private Activity launch(long millisBeforeCheck) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Resolving the launcher intent, rather than naming a class, makes the test follow
        // whichever activity the manifest declares as launcher.
        String name = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
        // idleFor moves the looper clock and runs posts that fall due, so 1500 here plus 2000
        // later adds up to 3500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millisBeforeCheck));
        return splash;
    }

    @Test
    public void firstStartOpensMainActivityAfterThreeAndAHalfSeconds() throws Exception {
        Activity splash = launch(1500);
        // At 1500 ms a first start has not moved on yet; by 3500 ms it must have started
        // MainActivity and finished itself.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("x", prefs.getString("firstKey", null));
        assertEquals(1, prefs.getInt("SiyanslarSoni", 0));
        assertEquals(0, prefs.getInt("Holat", -1));
    }

    @Test
    public void laterStartOpensMainActivityAfterOneAndAHalfSeconds() throws Exception {
        // A stored firstKey marks a later start: the wait shortens to 1500 ms, starts go from 4 to
        // 5 and state 2 goes back to 0.
        prefs.edit().putString("firstKey", "x").putInt("SiyanslarSoni", 4).putInt("Holat", 2).apply();
        Activity splash = launch(1500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, prefs.getInt("SiyanslarSoni", 0));
        assertEquals(0, prefs.getInt("Holat", -1));
    }

    @Test
    public void bottomBarStartsTheOtherScreensAndNothingForItsOwnTab() {
        Class<?>[] screens = {MainActivity.class, About.class, currentSt.class};
        int[] tabs = {R.id.homepage, R.id.about, R.id.adtime};
        for (int s = 0; s < screens.length; s++) {
            Activity screen = Robolectric.buildActivity(screens[s].asSubclass(Activity.class)).setup().get();
            BottomNavigationView bar = screen.findViewById(R.id.bottomNavBar1);
            // Each screen opens with its own tab selected; selecting it again starts nothing, and
            // the other tabs start their screens.
            assertEquals(tabs[s], bar.getSelectedItemId());
            for (int t = 0; t < tabs.length; t++) {
                bar.setSelectedItemId(tabs[t]);
                // getNextStartedActivity removes the intent it returns, so each check sees only
                // what this selection started.
                Intent started = shadowOf(screen).getNextStartedActivity();
                if (t == s) {
                    assertNull(started);
                } else {
                    assertEquals(screens[t].getName(), started.getComponent().getClassName());
                }
            }
        }
    }

    @Test
    public void aboutFeedbackOpensTheSupportChat() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.feedback).performClick();
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://t.me/examplesupport", started.getDataString());
    }

    @Test
    public void timeScreenShowsTheTimeAndTheMessageAndColourOfTheHour() {
        // Each row gives an hour and the message and background the screen must show at that hour.
        int[][] branches = {{6, R.string.soat67, R.drawable.greenback}, {10, R.string.soat812, R.drawable.greenback},
                {12, R.string.soat12, R.drawable.redback}, {14, R.string.soat1315, R.drawable.redback},
                {17, R.string.soat1617, R.drawable.greenback}, {19, R.string.soat1821, R.drawable.greenback},
                {22, R.string.soat22, R.drawable.redback}, {2, R.string.soat236, R.drawable.redback}};
        TimeZone original = TimeZone.getDefault();
        try {
            for (int[] branch : branches) {
                int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
                // Offset that turns the UTC hour into the wanted one, kept in -11..12: for hour 6
                // at 20 UTC, (6-20)%24 is -14, +24+11 gives 21, %24 is 21, minus 11 is 10, and
                // GMT+10 turns 20 into 6.
                int offset = ((branch[0] - utcHour) % 24 + 24 + 11) % 24 - 11;
                TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.ROOT, "GMT%+d", offset)));
                // The formatter is built after the zone change so it takes the new default zone.
                SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.getDefault());
                String before = clock.format(new Date());
                currentSt screen = Robolectric.buildActivity(currentSt.class).setup().get();
                String shown = screen.vaqt.getText().toString();
                // The minute can tick while the screen starts, so the time from before or after
                // creation is accepted.
                assertTrue(shown, shown.equals(before) || shown.equals(clock.format(new Date())));
                assertEquals(context.getString(branch[1]), screen.Infojadval.getText().toString());
                assertEquals(branch[2], shadowOf(screen.constraintLayout11.getBackground()).getCreatedFromResId());
            }
        } finally {
            // The default zone is shared by the whole JVM, so it is put back for later tests.
            TimeZone.setDefault(original);
        }
    }
}
