/*
 * Robolectric tests for the message list screen, which loads its messages from the spreadsheet
 * asset tamilgoodnightsms.xls through an AsyncTask behind a progress dialog. start() forces that
 * load to run inline, so every test sees the finished list. OtherSheet swaps in its own asset
 * manager, so sheet() can supply a workbook built with Apache POI. The tests cover the order of
 * the bundled messages, the preview hand-off, the back control, the skipping of empty cells, and
 * the toast shown when no message is found.
 */
package priralor.loveapps.tamilgoodnightsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.google.android.gms.ads.AdView;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Enjoyloveapps_TamilSmsActivityTest {
    /** The message list reading the sheet that sheet() writes instead of the bundled one. */
    public static class OtherSheet extends Enjoyloveapps_TamilSmsActivity {
        /**
         * Static because Robolectric, not the test, creates the activity; sheet() must set it
         * before start(OtherSheet.class) is called.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            // Every asset lookup the activity makes, including the workbook, goes to the temporary
            // archive instead of the app's own assets.
            return assets;
        }
    }

    /** Starts the screen and lets its load finish. */
    private static <T extends Enjoyloveapps_TamilSmsActivity> T start(Class<T> screen) {
        // Replaces the AsyncTask executor with direct execution, so the load completes inside
        // setup() instead of on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Checking the message confirms that the latest dialog is the loading one before asserting
        // that it was dismissed once loading ended.
        assertEquals("Loading Messages...",
                shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Collects the adapter's items in position order; it expects an adapter to be set, and a null
     * adapter throws NullPointerException.
     */
    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    @Test
    public void listsTheSpreadsheetMessagesInOrder() {
        List<Object> rows = rows(start(Enjoyloveapps_TamilSmsActivity.class).enjoyloveapps_tamilsmslist);
        // The bundled sheet holds six messages, and pinning rows 0 and 5 makes any reordering or
        // loss at either end fail.
        assertEquals(6, rows.size());
        assertEquals("இனிய இரவு வணக்கம்!", rows.get(0));
        assertEquals("நாளை ஒரு புதிய நாள், இனிய இரவு!", rows.get(5));
    }

    @Test
    public void tappingARowPreviewsItsMessage() {
        Enjoyloveapps_TamilSmsActivity activity = start(Enjoyloveapps_TamilSmsActivity.class);
        ListView list = activity.enjoyloveapps_tamilsmslist;
        // Tapping position 2 must start the preview; building the preview from the captured intent
        // then checks it shows exactly the adapter's item 2.
        shadowOf(list).performItemClick(2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Enjoyloveapps_PreviewTamilSmsActivity.class.getName(),
                intent.getComponent().getClassName());
        Enjoyloveapps_PreviewTamilSmsActivity preview =
                Robolectric.buildActivity(Enjoyloveapps_PreviewTamilSmsActivity.class, intent).setup().get();
        assertEquals(list.getAdapter().getItem(2),
                ((TextView) preview.findViewById(R.id.textViewSms)).getText().toString());
    }

    @Test
    public void backClosesTheScreenWithNoAdLoaded() {
        Enjoyloveapps_TamilSmsActivity activity = start(Enjoyloveapps_TamilSmsActivity.class);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        // Confirms the ad view is present, then that a click on imageViewBack makes the activity
        // finish.
        activity.findViewById(R.id.imageViewBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Writes a one-sheet workbook as OtherSheet's asset: null makes a blank cell, "" an empty text cell. */
    private static void sheet(String[]... rows) throws Exception {
        // Builds the workbook in memory in the .xls (HSSF) format, the format the activity reads
        // from tamilgoodnightsms.xls.
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r);
            for (int c = 0; c < rows[r].length; c++) {
                // A cell created without a value stays blank, which is a different case from a
                // text cell holding the empty string.
                if (rows[r][c] == null) {
                    row.createCell(c);
                } else {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
        }
        // AssetManager mounts assets from an archive path, so the workbook is zipped under assets/
        // in a temporary file that addAssetPath can load.
        File apk = File.createTempFile("sheet", ".apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/tamilgoodnightsms.xls"));
            book.write(out);
        }
        // A new AssetManager on each call means each test that calls sheet() reads only its own
        // workbook through the static field.
        OtherSheet.assets = new AssetManager();
        OtherSheet.assets.addAssetPath(apk.getPath());
    }

    @Test
    public void skipsEmptyCellsAndReadsRowThenCellOrder() throws Exception {
        // Row 0 holds "a", an empty text cell and "b"; row 1 holds one blank cell; row 2 holds
        // "c". The expected list a, b, c shows that both kinds of empty cell are dropped and that
        // cells are read across each row before moving down.
        sheet(new String[] {"a", "", "b"}, new String[] {null}, new String[] {"c"});
        ListView list = start(OtherSheet.class).enjoyloveapps_tamilsmslist;
        assertEquals(Arrays.asList("a", "b", "c"), rows(list));
    }

    @Test
    public void aSheetWithNoMessageShowsAToastAndNoList() throws Exception {
        // The sheet holds only an empty text cell and a blank cell, so no message survives: the
        // activity must show the toast and never set an adapter.
        sheet(new String[] {"", null});
        ListView list = start(OtherSheet.class).enjoyloveapps_tamilsmslist;
        assertEquals("DATA NOT AVAILABLE", ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
    }
}
