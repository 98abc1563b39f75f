/*
 * Opens the article screen under Robolectric with the intent the list's first row starts, then
 * checks its text, the rate dialog and where a rating leads. Each test first writes Holat,
 * SiyanslarSoni and birinchiKirish into MyPrefs, because those values decide at creation whether
 * the dialog opens. Clicks are then checked by the intents they start and the values they write
 * back to the same preferences.
 */
package uz.avitsenna.yuzniparvarishlash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArtTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    private void prefs(int holat, int starts, int daysSinceFirstNotNow) {
        // The first-visit time is epoch millis pushed back by whole days and stored as a string;
        // DAY_IN_MILLIS is a long, so 4 days gives now minus 345600000 with no int overflow.
        prefs.edit().putInt("Holat", holat).putInt("SiyanslarSoni", starts)
                .putString("birinchiKirish", System.currentTimeMillis() - daysSinceFirstNotNow * DateUtils.DAY_IN_MILLIS + "").apply();
    }

    /** Opens the article of the list's first row as the list starts it. */
    private Art open() {
        return Robolectric.buildActivity(Art.class, ArticleListTest.openFirstArticle()).setup().get();
    }

    private Art openWithDialog() {
        // State 0 with 10 starts is the case-table combination that opens the dialog.
        prefs(0, 10, 0);
        return open();
    }

    private static int picture(ImageView view) {
        // Returns the drawable resource the view was set from, so pictures compare as ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void articleShowsTitleAndHtmlContentAndHidesTheBannerWhenNoAdLoads() {
        prefs(3, 0, 0);
        Art art = open();
        String content = art.getIntent().getStringExtra("content");
        // Content with tags shows that the screen renders HTML rather than the raw string.
        assertTrue(content.contains("<b>"));
        assertEquals(art.getIntent().getStringExtra("title"), art.titleofart.getText().toString());
        assertEquals(Html.fromHtml(content).toString(), art.conforart.getText().toString());
        // The banner container hides because no ad loads, and state 3 keeps the dialog away.
        assertEquals(View.GONE, art.constraintLayout8.getVisibility());
        assertNull(art.mAlertDialog);
    }

    @Test
    public void rateDialogOpensByStateStartsAndDays() {
        // Rows are state, starts, days since first visit, and 1 if the dialog opens: state 0
        // switches between 9 and 10 starts, state 1 between 2 and 4 days even with 30 starts,
        // state 2 between 28 and 29 starts, and state 3 never opens.
        int[][] cases = {{0, 9, 0, 0}, {0, 10, 0, 1}, {1, 30, 2, 0}, {1, 0, 4, 1}, {2, 28, 0, 0}, {2, 29, 0, 1}, {3, 99, 9, 0}};
        for (int[] c : cases) {
            prefs(c[0], c[1], c[2]);
            assertEquals("case " + c[0] + "/" + c[1] + "/" + c[2], c[3] == 1, open().mAlertDialog != null);
        }
    }

    @Test
    public void starsSetTheRatingAndItsPictures() {
        Art art = openWithDialog();
        ImageView[] stars = {art.baho1, art.baho2, art.baho3, art.baho4, art.baho5};
        int[] emoji = {R.drawable.ic_emoji_1, R.drawable.ic_emoji_2, R.drawable.ic_emoji_3, R.drawable.ic_emoji_4, R.drawable.ic_emoji_5};
        // Clicks stars 5, 3 and 1 in falling order, so each pass also shows a lower rating
        // clearing the stars above it.
        for (int k = 5; k >= 1; k -= 2) {
            stars[k - 1].performClick();
            assertEquals(k, art.rating);
            assertEquals(emoji[k - 1], picture(art.imageView));
            for (int j = 0; j < 5; j++) {
                int star = picture(stars[j]);
                // Either filled picture counts; for k 3, stars 1 to 3 are filled and stars 4 and 5
                // are not.
                assertEquals(j < k, star == R.drawable.ic_star || star == R.drawable.ic_5star);
            }
        }
    }

    @Test
    public void notNowMovesTheStateOn() {
        Art art = openWithDialog();
        // Dismissing in state 0 closes the dialog, moves to state 1, resets starts to 0 and
        // restarts the day count from now.
        art.notNow.performClick();
        assertFalse(art.mAlertDialog.isShowing());
        assertEquals(1, prefs.getInt("Holat", -1));
        assertEquals(0, prefs.getInt("SiyanslarSoni", -1));
        assertTrue(System.currentTimeMillis() - Long.parseLong(prefs.getString("birinchiKirish", "0")) < DateUtils.DAY_IN_MILLIS);
        assertNull("no dialog within three days", open().mAlertDialog);

        // Each row ends with the next state; dismissing moves 1 to 2 and 2 to 3.
        int[][] next = {{1, 0, 4, 2}, {2, 29, 0, 3}};
        for (int[] c : next) {
            prefs(c[0], c[1], c[2]);
            open().notNow.performClick();
            assertEquals(c[3], prefs.getInt("Holat", -1));
        }
    }

    @Test
    public void fiveStarsOpenTheStorePageOrTheWebPageWithoutAStore() {
        Art art = openWithDialog();
        art.baho5.performClick();
        art.rateApp.performClick();
        assertEquals("market://details?id=" + art.getPackageName(), shadowOf(art).getNextStartedActivity().getDataString());
        assertEquals(3, prefs.getInt("Holat", -1));

        // From here an intent that nothing resolves throws instead of starting, so the store link
        // fails and the screen must fall back to the web page registered below.
        shadowOf(art.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + art.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(art.getPackageManager()).addResolveInfoForIntent(web, browser);
        art.rateApp.performClick();
        assertEquals(web.getData(), shadowOf(art).getNextStartedActivity().getData());
    }

    @Test
    public void lowerRatingShowsTheFeedbackFormThatSendsAnEmail() {
        Art art = openWithDialog();
        art.baho3.performClick();
        art.rateApp.performClick();
        assertEquals(View.VISIBLE, art.xat.getVisibility());
        assertEquals(View.GONE, art.ball.getVisibility());
        // Below five stars, rating swaps the stars view for the feedback form and starts nothing.
        assertNull(shadowOf(art).getNextStartedActivity());

        art.feedBackText.setText("Krem yoqmadi");
        art.sendFeedBack.performClick();
        Intent chooser = shadowOf(art).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail is the chooser's EXTRA_INTENT; its subject and text carry rating 3, and the
        // text ends with what was typed.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertNotNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Baho 3"));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Baho: 3") && text.endsWith("Krem yoqmadi"));
    }
}
