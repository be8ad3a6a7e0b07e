/*
 * Loads good-night messages from a spreadsheet asset into a list, under a banner ad and with an
 * interstitial ad. A background task shows a non-cancelable progress dialog, and its progress
 * callback runs getsms on the UI thread. getsms clears the static list, fills it with every
 * non-empty cell of the first sheet and attaches it to the list view. Tapping a row sends that
 * row's text to the preview screen as the "sms" extra.
 */
package priralor.loveapps.tamilgoodnightsms;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class Enjoyloveapps_TamilSmsActivity extends AppCompatActivity {
    ImageView enjoyloveapps_back_btn;
    ListView enjoyloveapps_tamilsmslist;
    InterstitialAd enInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enjoyloveapps_activity_tamil_sms);
        enInterstitialAd=new InterstitialAd(this);
        enInterstitialAd.setAdUnitId(getString(R.string.enjyinterstitial));
        final AdRequest adRequest=new AdRequest.Builder().build();
        enInterstitialAd.loadAd(adRequest);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder().build();
        adView.loadAd(adViewRequest);
        enjoyloveapps_tamilsmslist = (ListView) findViewById(R.id.lv_users);

        AsyncTaskRunner runner = new AsyncTaskRunner();
        // execute() passes no arguments, so params is empty in doInBackground.
        runner.execute();
        enjoyloveapps_back_btn = (ImageView) findViewById(R.id.imageViewBack);
        enjoyloveapps_back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                if(enInterstitialAd.isLoaded())
                {
                    enInterstitialAd.show();
                }
            }
        });
        enjoyloveapps_tamilsmslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                Intent intent = new Intent(Enjoyloveapps_TamilSmsActivity.this, Enjoyloveapps_PreviewTamilSmsActivity.class);
                // Rows map straight to list indexes because the adapter is built on this same
                // static list.
                intent.putExtra("sms", enjoyloveapps_tamilsms.get(position));
                startActivity(intent);
                // Unlike the back button, this path starts the preview first and then shows the
                // interstitial if it is loaded.
                if(enInterstitialAd.isLoaded())
                {
                    enInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Has the single-View signature that an android:onClick layout attribute requires.
     */
    public void back_btn(View v) {
        finish();
    }

    @SuppressLint("StaticFieldLeak")
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {

        private String resp;
        /**
         * Built when the task object is made in onCreate, so the dialog is tied to this activity.
         */
        ProgressDialog progressDialog = new ProgressDialog(Enjoyloveapps_TamilSmsActivity.this);

        @Override
        protected String doInBackground(String... params) {
            // publishProgress runs before anything can fail, so onProgressUpdate, and with it the
            // spreadsheet load, happens once on the UI thread.
            publishProgress("Sleeping..."); // Calls onProgressUpdate()
            try {
                // With no arguments, params[0] is out of range, so control goes to the general
                // catch and the sleep is skipped.
                int time = Integer.parseInt(params[0])*1000;

                Thread.sleep(time);
                resp = "Slept for " + params[0] + " seconds";
            } catch (InterruptedException e) {
                e.printStackTrace();
                resp = e.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                resp = e.getMessage();
            }
            return resp;
        }


        @Override
        protected void onPostExecute(String result) {
            // The returned text is ignored; this only closes the dialog once the background step
            // returns.
            progressDialog.dismiss();

        }


        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("Loading Messages...");
            // Not cancelable, so the user cannot dismiss the dialog before onPostExecute does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        protected void onProgressUpdate(String... text) {
           getsms(Enjoyloveapps_TamilSmsActivity.this);

        }
    }
/**
 * The context is used only for the toast; the asset is read through this activity's own
 * getAssets().
 */
private void getsms(Context context){
    try {
        AssetManager assetManager = getAssets();

            InputStream inputStream = assetManager.open("tamilgoodnightsms.xls");
            POIFSFileSystem myFileSystem = new POIFSFileSystem(inputStream);
            HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);

            // Only the first sheet is read; any other sheets are ignored.
            HSSFSheet mySheet = myWorkBook.getSheetAt(0);
            // The list is static, so drop messages from an earlier load
            enjoyloveapps_tamilsms.clear();
            Iterator<Row> rowIterator = mySheet.rowIterator();
            while (rowIterator.hasNext()) {
                HSSFRow myRow = (HSSFRow) rowIterator.next();
                Iterator<Cell> cellIterator = myRow.cellIterator();
                while (cellIterator.hasNext()) {
                    HSSFCell myCell = (HSSFCell) cellIterator.next();
                    // Empty cells are logged and skipped, and every other cell in every row
                    // becomes its own entry in row order, so a row with two filled cells adds two
                    // messages.
                    if("".equals(myCell.toString()))
                    {
                        Log.e("FileUtils", "Cell Value: " + myCell.toString());
                    }
                    else
                    {
                        enjoyloveapps_tamilsms.add(myCell.toString());
                    }

                }
            }

        // An empty result leaves the list view without an adapter and shows a toast instead.
        if (enjoyloveapps_tamilsms.size() > 0) {
            enjoyloveapps_tamilsmslist.setAdapter(new ArrayAdapter(Enjoyloveapps_TamilSmsActivity.this, R.layout.enjoyloveapps_textsms, enjoyloveapps_tamilsms));

        } else {
            Toast.makeText(context, "DATA NOT AVAILABLE", Toast.LENGTH_SHORT).show();
        }

    } catch (Exception e) {
        // A missing or unreadable asset ends up here, which leaves the list view without an
        // adapter and the list possibly half filled.
        e.printStackTrace();
    }
}
    /**
     * Static, so it outlives each activity instance and is shared between loads.
     */
    public static ArrayList<String> enjoyloveapps_tamilsms = new ArrayList<>();
}
