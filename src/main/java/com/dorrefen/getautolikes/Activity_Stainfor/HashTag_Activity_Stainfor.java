/*
 * Shows a themed screen of tag cards whose card list depends on the integer "pos" extra, and may
 * show a full-screen ad as soon as one loads. onCreate loads four interstitial ads, stores the
 * position in a static field and reads the title from the "name" extra. It then loads the saved
 * custom tags into a static TagStorage and builds one coloured image per tag. After a 200 ms delay
 * it chooses a fixed image array for positions 0 to 20, or the custom-tag images for 21. For
 * position 21 it also shows an add button that opens CustomCard_Activity_Stainfor while fewer than
 * 30 tags exist.
 */
package com.dorrefen.getautolikes.Activity_Stainfor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dorrefen.getautolikes.AdConfig;
import com.dorrefen.getautolikes.CardLib_Stainfor.CardStackView;
import com.dorrefen.getautolikes.R;
import com.dorrefen.getautolikes.StyleHelper;
import com.dorrefen.getautolikes.ThemeHelper;
import com.dorrefen.getautolikes.adapter.CardAdapter;
import com.dorrefen.getautolikes.data.TagItem;
import com.dorrefen.getautolikes.data.TagStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HashTag_Activity_Stainfor extends AppCompatActivity {
    /**
     * Built in onCreate with one entry per stored custom tag, copied in order from the start of
     * tagImagesLarge, and used as the card list only when position is 21.
     */
    public static Integer[] visibleTagImages;
    /**
     * Each array below holds drawable ids from the same colour sequence, and the delayed runnable
     * in onCreate uses most of them as the card list for one position value. Its length sets how
     * many cards that position shows.
     */
    public static Integer[] tagImagesEightAlt = {R.drawable.blue, R.drawable.yellow,
            R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray};
    public static Integer[] tagImagesNoGray = {R.drawable.blue, R.drawable.yellow,
            R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu, R.drawable.purpal};
    /**
     * Holds 36 entries: the ten drawables blue, yellow, rama, dark_green, shevaliyo, ratalu,
     * purpal, gray, green and pink repeated in that order. The custom-tag images are taken from
     * its start, so the 12th tag (index 11) gets yellow.
     */
    public static Integer[] tagImagesLarge = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green, R.drawable.pink, R.drawable.blue,
            R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray, R.drawable.green,
            R.drawable.pink, R.drawable.blue, R.drawable.yellow, R.drawable.rama,
            R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu, R.drawable.purpal,
            R.drawable.gray, R.drawable.green, R.drawable.pink, R.drawable.blue,
            R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu};
    /**
     * Holds 19 entries.
     */
    public static Integer[] tagImagesNineteen = {R.drawable.blue, R.drawable.yellow,
            R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green, R.drawable.pink, R.drawable.blue,
            R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray, R.drawable.green};
    /**
     * Three entries, used for position 13.
     */
    public static Integer[] tagImagesMini = {R.drawable.blue, R.drawable.yellow, R.drawable.rama};
    public static Integer[] tagImagesNineAlt = {R.drawable.blue, R.drawable.yellow,
            R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green};
    public static Integer[] tagImagesSeven = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal};
    public static Integer[] tagImagesThirteen = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green, R.drawable.pink, R.drawable.blue,
            R.drawable.yellow, R.drawable.rama};
    public static Integer[] tagImagesFive = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo};
    /**
     * Holds 7 entries, the same sequence as tagImagesSeven.
     */
    public static Integer[] tagImagesSevenAlt = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal};
    public static Integer[] tagImagesNine = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green};
    public static Integer[] tagImagesTwelve = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray, R.drawable.green,
            R.drawable.pink, R.drawable.blue, R.drawable.yellow};
    public static Integer[] tagImagesFourteen = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray, R.drawable.green,
            R.drawable.pink, R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green};
    /**
     * Unlike tagImagesFive, this skips dark_green and shevaliyo, so its last two cards are ratalu
     * and purpal. It is used for position 18.
     */
    public static Integer[] tagImagesFiveAlt = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.ratalu, R.drawable.purpal};
    public static Integer[] tagImagesEighteen = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray, R.drawable.green,
            R.drawable.pink, R.drawable.blue, R.drawable.yellow, R.drawable.rama,
            R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu, R.drawable.purpal, R.drawable.gray};
    /**
     * tagImagesTen and tagImagesTenAlt hold the same ten drawables and serve positions 0 and 12.
     */
    public static Integer[] tagImagesTen = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green, R.drawable.pink};
    public static Integer[] tagImagesTenAlt = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo, R.drawable.ratalu,
            R.drawable.purpal, R.drawable.gray, R.drawable.green, R.drawable.pink};
    public static Integer[] tagImagesEighteenAlt = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray, R.drawable.green, R.drawable.pink,
            R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray};
    /**
     * tagImagesFour, tagImagesFourAlt and tagImagesFourB are identical four-entry arrays, used for
     * positions 6, 16 and 17.
     */
    public static Integer[] tagImagesFour = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green};
    public static Integer[] tagImagesFourAlt = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green};
    public static Integer[] tagImagesEight = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green, R.drawable.shevaliyo,
            R.drawable.ratalu, R.drawable.purpal, R.drawable.gray};
    public static Integer[] tagImagesFourB = {R.drawable.blue, R.drawable.yellow, R.drawable.rama, R.drawable.dark_green};
    /**
     * Static, so a new TagStorage replaces it on every onCreate, and other classes can reach the
     * tags loaded last.
     */
    public static TagStorage tagStorage;
    /**
     * This is static, so it outlives the activity instance. onCreate sets it from the "pos" extra
     * before the ad checks read it.
     */
    public static int position;
    /**
     * Value handed to the custom-card screen as the "custom" extra. The add button's listener
     * moves it through 0 to 5 and back to 0.
     */
    int clickCount;
    ImageView backButton;
    ImageView addButton;
    RelativeLayout emptyView;
    TextView titleText;
    TextView hintText;
    /**
     * All four ads load with the same ad unit id. Only the one that matches the position gets a
     * listener that shows it.
     */
    InterstitialAd interstitialAdOne;
    InterstitialAd interstitialAdTwo;
    InterstitialAd interstitialAdThree;
    InterstitialAd interstitialAdFour;
    private CardStackView cardStack;
    private CardAdapter cardAdapter;
    /**
     * Replaced in onCreate by the list that tagStorage returns, so its initial empty list is used
     * only until then.
     */
    List<TagItem> tagList = new ArrayList<>();
    String tagName;

    /**
     * Order matters here: position must be read before the ad listeners are chosen, and tagList
     * must be filled before visibleTagImages is sized from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stainfor_activity_hashtaglist);
        View rootView = getWindow().getDecorView().getRootView();
        // Style and theme are applied to the decor view's root, after setContentView, so they
        // reach the inflated layout.
        StyleHelper.applyStyle(getApplicationContext(), rootView);
        ThemeHelper.applyTheme(getApplicationContext(), rootView);
        interstitialAdOne = new InterstitialAd(HashTag_Activity_Stainfor.this);
        interstitialAdOne.setAdUnitId(AdConfig.adUnitId);
        interstitialAdOne.loadAd(new AdRequest.Builder().build());
        interstitialAdTwo = new InterstitialAd(HashTag_Activity_Stainfor.this);
        interstitialAdTwo.setAdUnitId(AdConfig.adUnitId);
        interstitialAdTwo.loadAd(new AdRequest.Builder().build());
        interstitialAdThree = new InterstitialAd(HashTag_Activity_Stainfor.this);
        interstitialAdThree.setAdUnitId(AdConfig.adUnitId);
        interstitialAdThree.loadAd(new AdRequest.Builder().build());
        interstitialAdFour = new InterstitialAd(HashTag_Activity_Stainfor.this);
        interstitialAdFour.setAdUnitId(AdConfig.adUnitId);
        interstitialAdFour.loadAd(new AdRequest.Builder().build());
        Intent openGameIntent = getIntent();
        // With no "pos" extra, position becomes 0, which leads to the ten cards of tagImagesTen.
        position = openGameIntent.getIntExtra("pos", 0);
        // Positions 4, 8, 11 and 15 each attach a listener to a different ad. No position matches
        // more than one check, so this screen shows at most one ad.
        if (position == 4) {
            interstitialAdOne.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Shows the ad as soon as its load finishes. The isLoaded check keeps show
                    // from running on an ad that is not ready.
                    if (interstitialAdOne.isLoaded()) interstitialAdOne.show();
                }

            });
        }
        if (position == 8) {
            interstitialAdTwo.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if (interstitialAdTwo.isLoaded()) interstitialAdTwo.show();
                }

            });
        }
        if (position == 11) {
            interstitialAdThree.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if (interstitialAdThree.isLoaded()) interstitialAdThree.show();
                }

            });
        }
        if (position == 15) {
            interstitialAdFour.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    if (interstitialAdFour.isLoaded()) interstitialAdFour.show();
                }

            });
        }
        // The "name" extra becomes the screen title set further down.
        tagName = openGameIntent.getStringExtra("name").toString();
        backButton = findViewById(R.id.imageView2);
        addButton = findViewById(R.id.imageView3);
        // The back image only closes this screen and passes no result back.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // load custom tags
        tagStorage = new TagStorage(getApplicationContext(), getApplicationContext().getFilesDir().getAbsolutePath(), "custom_tag");
        // If loading fails, a toast tells so and the screen carries on with whatever getTags returns.
        try {
            tagStorage.load();
        } catch (IOException exception) {
            Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
        }
        // The size of this list drives both the number of custom-tag images and the empty-view and
        // add-button limit checks for position 21.
        tagList = tagStorage.getTags();
        visibleTagImages = new Integer[tagList.size()];
        // Each tag gets the drawable at its own index in tagImagesLarge. For three tags this
        // yields blue, yellow and rama.
        for (int i = 0; i < visibleTagImages.length; i++) {
            visibleTagImages[i] = tagImagesLarge[i];
        }
        titleText = findViewById(R.id.textView1);
        hintText = findViewById(R.id.textView2);
        // The title uses a font loaded from the app's assets; the hint below keeps its layout
        // font.
        titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Pacifico-Regular.ttf"));
        titleText.setText(tagName);
        hintText.setText("Press the \"+\" button on top to add Custom Tags");
        emptyView = findViewById(R.id.empty);
        cardStack = findViewById(R.id.stackview_main);
        // The adapter is attached to the stack right away and receives its items only when the
        // delayed runnable runs.
        cardAdapter = new CardAdapter(this);
        cardStack.setAdapter(cardAdapter);
        // new Handler() binds to the main thread's looper, since onCreate runs there, so the card
        // list is filled on the UI thread 200 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable reads the static position when it runs. Values outside 0 to 21
                // match no branch, so the adapter gets no items from here.
                if (position == 0) {
                    cardAdapter.setItems(Arrays.asList(tagImagesTen));
                } else if (position == 1) {
                    cardAdapter.setItems(Arrays.asList(tagImagesSeven));
                } else if (position == 2) {
                    cardAdapter.setItems(Arrays.asList(tagImagesEighteenAlt));
                } else if (position == 3) {
                    // Position 3 shows the 19 cards of tagImagesNineteen.
                    cardAdapter.setItems(Arrays.asList(tagImagesNineteen));
                } else if (position == 4) {
                    // Position 4, which also shows interstitialAdOne, uses the twelve-card array.
                    cardAdapter.setItems(Arrays.asList(tagImagesTwelve));
                } else if (position == 5) {
                    cardAdapter.setItems(Arrays.asList(tagImagesThirteen));
                } else if (position == 6) {
                    cardAdapter.setItems(Arrays.asList(tagImagesFour));
                } else if (position == 7) {
                    cardAdapter.setItems(Arrays.asList(tagImagesEight));
                } else if (position == 8) {
                    cardAdapter.setItems(Arrays.asList(tagImagesNine));
                } else if (position == 9) {
                    cardAdapter.setItems(Arrays.asList(tagImagesNineAlt));
                } else if (position == 10) {
                    cardAdapter.setItems(Arrays.asList(tagImagesEightAlt));
                } else if (position == 11) {
                    // Position 11, which also shows interstitialAdThree, uses the fourteen-card
                    // array.
                    cardAdapter.setItems(Arrays.asList(tagImagesFourteen));
                } else if (position == 12) {
                    cardAdapter.setItems(Arrays.asList(tagImagesTenAlt));
                } else if (position == 13) {
                    cardAdapter.setItems(Arrays.asList(tagImagesMini));
                } else if (position == 14) {
                    cardAdapter.setItems(Arrays.asList(tagImagesNoGray));
                } else if (position == 15) {
                    // Position 15 uses tagImagesSevenAlt, the same seven cards as position 1.
                    cardAdapter.setItems(Arrays.asList(tagImagesSevenAlt));
                } else if (position == 16) {
                    cardAdapter.setItems(Arrays.asList(tagImagesFourAlt));
                } else if (position == 17) {
                    cardAdapter.setItems(Arrays.asList(tagImagesFourB));
                } else if (position == 18) {
                    cardAdapter.setItems(Arrays.asList(tagImagesFiveAlt));
                } else if (position == 19) {
                    cardAdapter.setItems(Arrays.asList(tagImagesFive));
                } else if (position == 20) {
                    cardAdapter.setItems(Arrays.asList(tagImagesEighteen));
                } else if (position == 21) {
                    // The count is captured once as a final local, so the 30-tag check below keeps
                    // using it until this screen closes.
                    final int tagCount = tagList.size();
                    // With no saved tags, the stack is hidden and the empty view shows the hint
                    // about the "+" button.
                    if (tagCount == 0) {
                        cardStack.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        cardStack.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                    clickCount = 0;
                    // The add button appears only for position 21; other positions never make it
                    // visible here.
                    addButton.setVisibility(View.VISIBLE);
                    // Because visibleTagImages was sized from tagList, the stack shows exactly one
                    // card per saved tag.
                    cardAdapter.setItems(Arrays.asList(visibleTagImages));
                    addButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // New tags can be added only while fewer than 30 exist; at 30 or more,
                            // a toast is shown instead.
                            if (tagCount < 30) {
                                Intent intent = new Intent(HashTag_Activity_Stainfor.this, CustomCard_Activity_Stainfor.class);
                                // The extra carries clickCount before this click's increment, so
                                // the first click sends 0.
                                intent.putExtra("custom", clickCount);
                                startActivity(intent);
                                // This screen finishes right after launching the custom-card
                                // screen, so it does not stay on the back stack.
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "You Are not Created Any more Custom Card..!", Toast.LENGTH_LONG).show();
                            }
                            // clickCount goes 0, 1, 2, 3, 4, 5 and then back to 0. The update
                            // still happens after finish and after the toast, so every click
                            // advances it.
                            if (clickCount == 5) {
                                clickCount = 0;
                            } else {
                                clickCount++;
                            }
                        }
                    });

                }
            }

        }, 200);
    }
}
