/*
 * Shows a three-column grid of remote wallpaper images, opens a detail screen for the tapped one,
 * and loads a banner ad once the user consent flow allows it. onCreate asks for storage
 * permission, starts a consent info update, then builds the grid from the static image list
 * through Adaptador. Ads are reached by two paths, the consent callback and a direct check in
 * onCreate. Both go through initializeMobileAdsSdk, whose flag lets chamaAnuncio run only once.
 * The options menu holds one entry that opens a rating address from string resources.
 */
package com.projeto.wallpapersproject;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {


    Adaptador adaptador;
    /**
     * Each entry's position in this array is the index sent to the detail screen, so reordering it
     * changes which image a given tap opens.
     */
    static String[] link =  {"https://i.ibb.co/Hr1JLqn/1S.png","https://i.ibb.co/1T7pbSv/2S.png","https://i.ibb.co/mFfWcMZ/3S.png","https://i.ibb.co/SQBpM5C/4S.png","https://i.ibb.co/k5Vmxkp/5S.png","https://i.ibb.co/kGrsXKg/6S.png","https://i.ibb.co/f22YwHQ/7S.png","https://i.ibb.co/3MQsvDm/27S.png","https://i.ibb.co/8zCjbbx/8S.png","https://i.ibb.co/HpSGfT5/9S.png","https://i.ibb.co/9TnJm0Z/10S.png","https://i.ibb.co/d769BK4/11S.png","https://i.ibb.co/G9pjQmg/12S.png","https://i.ibb.co/dLXJrC0/13S.png","https://i.ibb.co/RNszzRT/14S.png","https://i.ibb.co/0Z0qrhr/15S.png","https://i.ibb.co/vk5zCQ1/16S.png","https://i.ibb.co/SNq3p67/17S.png","https://i.ibb.co/Hq3FVT6/18S.png","https://i.ibb.co/yh3BBVB/19S.png","https://i.ibb.co/CJ0fSKb/21S.png","https://i.ibb.co/nLbf78S/22S.png","https://i.ibb.co/LJfkHMB/23S.png","https://i.ibb.co/StjRzgr/24S.png","https://i.ibb.co/TcVR5B4/25S.png","https://i.ibb.co/mqdtR3k/26S.png"};
    private RecyclerView recyclerView;
    String newString;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private ConsentInformation consentInformation;



    /**
     * Both consent paths share this flag; getAndSet lets only the first caller through, even when
     * the callback and the direct check both see ads allowed.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled =
            new AtomicBoolean(false);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must stay ahead of any ads initialization, because chamaAnuncio looks up R.id.adView in
        // this layout.
        setContentView(R.layout.activity_main);

        // Request code 1 tags this request; no result handler is shown, so the grid is built
        // whether or not the permission is granted.
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success the SDK shows the consent form only if it decides one is needed, and the
        // dismissal callback checks canRequestAds again. An update error is ignored, which leaves
        // ads off unless consent was already stored.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (consentInformation.canRequestAds()) {
                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                requestConsentError -> {
                });

        // Covers a returning user whose consent is already stored, so ads can start without
        // waiting for the update callback.
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }

        recyclerView = findViewById(R.id.recyclerView);

        // A span count of 3 places three images in each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);

        adaptador = new Adaptador(this,link);


        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adaptador);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), recyclerView,
                        new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                Intent detalhes = new Intent(MainActivity.this, ThemeActivity.class);
                                // The position is sent as a string, e.g. tapping the fourth cell
                                // sends "3", so the receiver has to parse it back into an index
                                // into link.
                                detalhes.putExtra("PATH_PICTURE", ""+position);
                                startActivity(detalhes);

                                // The interstitial show call comes after the detail screen is
                                // launched; when no ad is held, only a debug log is written.
                                if (mInterstitialAd != null) {
                                    mInterstitialAd.show(MainActivity.this);
                                } else {
                                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                                }
                        }

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            }

                            @Override
                            public void onLongItemClick(View view, int position) {

                            }
                        }

                )
        );

    }

    // Initializes the ads SDK at most once, whichever consent path gets here first
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        chamaAnuncio();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only one item is added, so onOptionsItemSelected treats any selection as the rating
        // action without checking which item was picked.
        menu.add(R.string.avaliar);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        avalie();
        return true;
    }

    void avalie(){

        outroapp(getResources().getString(R.string.avalie));

    }
    /**
     * MobileAds.initialize is started, but the banner request is issued without waiting for its
     * completion callback.
     */
    void chamaAnuncio(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //ADMOB
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
    /**
     * ACTION_VIEW lets the system pick whichever installed app handles the parsed address.
     */
    void outroapp(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

}
