/*
 * Checks the main list screen under Robolectric: the adapter holds 33 articles, the first row
 * shows article 25's title and picture, a tap starts Art with that article's title and content,
 * and back goes to the home screen. openFirstArticle is shared with ArtTest, which opens the
 * article screen from the very intent a tap produces.
 */
package uz.avitsenna.yuzniparvarishlash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {

    /** Taps the first row of the list and returns the intent that the tap starts. */
    static Intent openFirstArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup runs the lifecycle and layout so the first row view exists; getNextStartedActivity
        // then takes the intent the click recorded, or null if none.
        main.recyclerView.getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void listShowsAllArticlesWithTitlesAndNoBadge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.recyclerView;
        assertEquals(33, list.getAdapter().getItemCount());
        // Only laid-out rows are children, so this guards getChildAt(0) below from returning no
        // row.
        assertTrue(list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals(main.getString(R.string.article25_title), ((TextView) row.findViewById(R.id.titleBar)).getText().toString());
        assertEquals(R.drawable.artimg25, shadowOf(((ImageView) row.findViewById(R.id.imag)).getDrawable()).getCreatedFromResId());
        // The badge is INVISIBLE rather than GONE, so it still keeps its room in the row.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.yangi_indekator).getVisibility());
    }

    @Test
    public void tapOnARowOpensItsArticle() {
        Intent started = openFirstArticle();
        assertEquals(Art.class.getName(), started.getComponent().getClassName());
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.article25_title), started.getStringExtra("title"));
        assertEquals(context.getString(R.string.article25_content), started.getStringExtra("content"));
    }

    @Test
    public void backOnTheListGoesToTheHomeScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_HOME));
    }
}
