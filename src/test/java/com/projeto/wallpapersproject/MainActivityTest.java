/*
 * Robolectric tests that launch MainActivity against the stub ad and consent classes and a fake
 * Picasso image source. They check what launch triggers, the picture grid, that a tap opens
 * ThemeActivity on the tapped picture, and the rate menu item. Pictures are told apart by bitmap
 * width, which shownIndex turns back into a link index once Picasso's background loads finish.
 */
package com.projeto.wallpapersproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Picasso's singleton can be set only once per process, so this flag installs the fake handler
     * on the first launch only; later tests reuse it.
     */
    static boolean served;
    MainActivity activity;

    @Before
    public void launch() {
        // The image host: link[i] is a bitmap i + 1 pixels wide.
        if (!served) {
            served = true;
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(new RequestHandler() {
                @Override
                public boolean canHandleRequest(Request data) {
                    return true;
                }

                @Override
                public Result load(Request request, int networkPolicy) {
                    // A URI not in link gives indexOf -1, so width 0, and createBitmap throws,
                    // which fails that load.
                    int width = Arrays.asList(MainActivity.link).indexOf(request.uri.toString()) + 1;
                    return new Result(Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
                }
            }).build());
        }
        // The stub's count is static and outlives earlier tests, so it is zeroed before each
        // launch so that a test can expect exactly one call.
        MobileAds.initializations = 0;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Picasso decodes off the main thread, so real sleeps alternate with idling the paused main
     * looper to deliver results; a bitmap 5 pixels wide then gives index 4.
     */
    static int shownIndex(View view) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth() - 1;
    }

    @Test
    public void launchRunsConsentAdsAndPermission() {
        assertEquals(1, MobileAds.initializations);
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void gridShowsPicturesAndTapOpensThatPicture() throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(26, grid.getAdapter().getItemCount());
        // Only laid-out cells are children; with the grid unscrolled, child i is adapter position
        // i.
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(i, shownIndex(grid.getChildAt(i)));
        }

        View cell = grid.getChildAt(4);
        // A DOWN then an UP 9 pixels inside cell 4, with no scrolling, makes
        // RecyclerItemClickListener report position 4.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getX() + 9, cell.getY() + 9, 0));
        }
        Intent detalhes = shadowOf(activity).getNextStartedActivity();
        assertEquals("4", detalhes.getStringExtra("PATH_PICTURE"));
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, detalhes).setup().get();
        assertEquals(4, shownIndex(theme.findViewById(R.id.imageView)));
    }

    @Test
    public void rateItemOpensStorePage() {
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertEquals(activity.getString(R.string.avaliar), menu.getItem(0).getTitle());

        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.avalie), intent.getDataString());
    }
}
