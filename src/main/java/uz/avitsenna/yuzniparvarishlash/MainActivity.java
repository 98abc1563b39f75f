/*
 * Home screen that lists the built-in articles in a RecyclerView, opens a tapped article in Art,
 * and sometimes shows an interstitial ad first. baseofCategory fills the articles list before the
 * adapter is created, and the adapter reports taps back through OnItemClickListener. The tapped
 * article's title and content go onto one shared intent field, which is started either at once or,
 * when the ad was shown, from the ad's onAdClosed callback. The bottom bar starts About or
 * currentSt, and the back key sends the user to the launcher.
 */
package uz.avitsenna.yuzniparvarishlash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArticleAdapter articleAdapter;
    /**
     * Filled once in onCreate by baseofCategory. The adapter holds this same list, so its order is
     * the on-screen order.
     */
    List<Articles> articles = new ArrayList<Articles>();
    BottomNavigationView bottomNavigationView;
    /**
     * One intent to Art is reused for every tap. Each tap overwrites the title and content extras,
     * so the intent always carries the last tapped article when onAdClosed starts it.
     */
    private Intent intent;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The interstitial is requested when the screen is created so it may be ready by the time
        // an article is tapped. Until it is ready, taps open the article directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.random_ad));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        bottomNavigationView = findViewById(R.id.bottomNavBar1);
        // The home item is selected before the listener is attached, so this screen is marked as
        // current without starting anything.
        bottomNavigationView.setSelectedItemId(R.id.homepage);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.homepage:
                        break;
                    case R.id.about:
                        Intent aboutAct = new Intent(MainActivity.this, About.class);
                        startActivity(aboutAct);
                        break;
                    case R.id.adtime:
                        Intent adTimeAct = new Intent(MainActivity.this, currentSt.class);
                        startActivity(adTimeAct);
                        break;
                }


                // Returning false leaves the highlighted item unchanged, so home stays selected
                // after another screen is opened.
                return false;
            }
        });


        recyclerView = findViewById(R.id.hiel);

        // Runs before the adapter is attached, so the first layout already sees every article and
        // no change notification is needed.
        baseofCategory();

        intent = new Intent(this, Art.class);

        articleAdapter = new ArticleAdapter(articles, new OnItemClickListener() {
            @Override
            public void OnItemClickLister(Articles articles) {
                intent.putExtra("title", articles.getTitle());
                intent.putExtra("content", articles.getContentArt());
                // When an ad is ready, a coin toss decides what happens. Math.random() * 2 lies in
                // [0, 2), so the cast gives 0 or 1 with about equal chance. A 1 shows the ad and
                // leaves opening the article to onAdClosed; a 0 opens the article at once. Without
                // a loaded ad, the article always opens directly.
                if (mInterstitialAd.isLoaded()) {
                    int coinToss = (int) (Math.random() * 2);
                    if (coinToss == 1){
                        mInterstitialAd.show();
                    }else {
                        startActivity(intent);
                    }

                } else {
                    startActivity(intent);
                }
            }

        });
        // Only onAdClosed acts: it opens the article whose extras were set just before the ad was
        // shown. Attaching the listener here is early enough, since taps cannot arrive until
        // onCreate has returned.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
               startActivity(intent);
            }
        });

        // LinearLayoutManager lays the rows out as a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(articleAdapter);


    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    /**
     * Adds each article's title, an empty string, its content and its image, all taken from app
     * resources. The order here is the display order: articles 25 to 33 come first, in the
     * sequence written, followed by 1 to 24.
     */
    void baseofCategory() {
        articles.add(new Articles(getResources().getString(R.string.article25_title), "", getResources().getString(R.string.article25_content), R.drawable.artimg25));
        articles.add(new Articles(getResources().getString(R.string.article28_title), "", getResources().getString(R.string.article28_content), R.drawable.artimg28));
        articles.add(new Articles(getResources().getString(R.string.article26_title), "", getResources().getString(R.string.article26_content), R.drawable.artimg26));
        articles.add(new Articles(getResources().getString(R.string.article27_title), "", getResources().getString(R.string.article27_content), R.drawable.artimg27));
        articles.add(new Articles(getResources().getString(R.string.article29_title), "", getResources().getString(R.string.article29_content), R.drawable.artimg29));
        articles.add(new Articles(getResources().getString(R.string.article30_title), "", getResources().getString(R.string.article30_content), R.drawable.artimg30));
        articles.add(new Articles(getResources().getString(R.string.article31_title), "", getResources().getString(R.string.article31_content), R.drawable.artimg31));
        articles.add(new Articles(getResources().getString(R.string.article32_title), "", getResources().getString(R.string.article32_content), R.drawable.artimg32));
        articles.add(new Articles(getResources().getString(R.string.article33_title), "", getResources().getString(R.string.article33_content), R.drawable.artimg33));
        articles.add(new Articles(getResources().getString(R.string.article1_title), "", getResources().getString(R.string.article1_content), R.drawable.artimg1));
        articles.add(new Articles(getResources().getString(R.string.article2_title), "", getResources().getString(R.string.article2_content), R.drawable.artimg2));
        articles.add(new Articles(getResources().getString(R.string.article3_title), "", getResources().getString(R.string.article3_content), R.drawable.artimg3));
        articles.add(new Articles(getResources().getString(R.string.article4_title), "", getResources().getString(R.string.article4_content), R.drawable.artimg4));
        articles.add(new Articles(getResources().getString(R.string.article5_title), "", getResources().getString(R.string.article5_content), R.drawable.artimg5));
        articles.add(new Articles(getResources().getString(R.string.article6_title), "", getResources().getString(R.string.article6_content), R.drawable.artimg6));
        articles.add(new Articles(getResources().getString(R.string.article7_title), "", getResources().getString(R.string.article7_content), R.drawable.artimg7));
        articles.add(new Articles(getResources().getString(R.string.article8_title), "", getResources().getString(R.string.article8_content), R.drawable.artimg8));
        articles.add(new Articles(getResources().getString(R.string.article9_title), "", getResources().getString(R.string.article9_content), R.drawable.artimg9));
        articles.add(new Articles(getResources().getString(R.string.article10_title), "", getResources().getString(R.string.article10_content), R.drawable.artimg10));
        articles.add(new Articles(getResources().getString(R.string.article11_title), "", getResources().getString(R.string.article11_content), R.drawable.artimg11));
        articles.add(new Articles(getResources().getString(R.string.article12_title), "", getResources().getString(R.string.article12_content), R.drawable.artimg12));
        articles.add(new Articles(getResources().getString(R.string.article13_title), "", getResources().getString(R.string.article13_content), R.drawable.artimg13));
        articles.add(new Articles(getResources().getString(R.string.article14_title), "", getResources().getString(R.string.article14_content), R.drawable.artimg14));
        articles.add(new Articles(getResources().getString(R.string.article15_title), "", getResources().getString(R.string.article15_content), R.drawable.artimg15));
        articles.add(new Articles(getResources().getString(R.string.article16_title), "", getResources().getString(R.string.article16_content), R.drawable.artimg16));
        articles.add(new Articles(getResources().getString(R.string.article17_title), "", getResources().getString(R.string.article17_content), R.drawable.artimg17));
        articles.add(new Articles(getResources().getString(R.string.article18_title), "", getResources().getString(R.string.article18_content), R.drawable.artimg18));
        articles.add(new Articles(getResources().getString(R.string.article19_title), "", getResources().getString(R.string.article19_content), R.drawable.artimg19));
        articles.add(new Articles(getResources().getString(R.string.article20_title), "", getResources().getString(R.string.article20_content), R.drawable.artimg20));
        articles.add(new Articles(getResources().getString(R.string.article21_title), "", getResources().getString(R.string.article21_content), R.drawable.artimg21));
        articles.add(new Articles(getResources().getString(R.string.article22_title), "", getResources().getString(R.string.article22_content), R.drawable.artimg22));
        articles.add(new Articles(getResources().getString(R.string.article23_title), "", getResources().getString(R.string.article23_content), R.drawable.artimg23));
        articles.add(new Articles(getResources().getString(R.string.article24_title), "", getResources().getString(R.string.article24_content), R.drawable.artimg24));


    }


}
