/*
 * Shows the picture grid under a banner ad and loads an interstitial ad. Tapping a cell opens the
 * picture preview screen with the cell's position as the "id" extra. The back button closes the
 * screen and shows the interstitial only if it has finished loading.
 */
package priralor.loveapps.tamilgoodnightsms;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import priralor.loveapps.tamilgoodnightsms.Adapter.Enjoyloveapps_ImageAdapter;

public class Enjoyloveapps_TamilPictureActivity extends AppCompatActivity {
    ImageView enjoyloveapps_back_btn;

    InterstitialAd enInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enjoyloveapps_activity_tamil_picture);
        enInterstitialAd=new InterstitialAd(this);
        enInterstitialAd.setAdUnitId(getString(R.string.enjyinterstitial));
        final AdRequest adRequest=new AdRequest.Builder().build();
        // Loading starts at creation so the ad has time to be ready by the time back is pressed;
        // if it is not ready, back just closes the screen.
        enInterstitialAd.loadAd(adRequest);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder().build();
        adView.loadAd(adViewRequest);
        enjoyloveapps_back_btn = (ImageView) findViewById(R.id.back_btn);
        GridView gridview = (GridView) findViewById(R.id.gridvw);
        gridview.setAdapter(new Enjoyloveapps_ImageAdapter(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent i = new Intent(getApplicationContext(), Enjoyloveapps_PreviewTamilPictureActivity.class);
                // The position is the 0-based grid index, the same index the adapter uses into
                // mThumbIds.
                i.putExtra("id", position);
                startActivity(i);

            }
        });
        enjoyloveapps_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() runs before the loaded check, so the screen closes whether or not an ad
                // is shown.
                finish();
                if(enInterstitialAd.isLoaded())
                {
                    enInterstitialAd.show();
                }
            }
        });
    }
}
