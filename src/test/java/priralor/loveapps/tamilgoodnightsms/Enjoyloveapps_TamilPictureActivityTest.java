/*
 * Robolectric tests for the picture grid screen: the grid must show the thirty drawables of
 * mThumbIds in order with cells sized to the display, a tap must open the preview with the tapped
 * index, and the back control must finish the activity. Each test gets a new activity through
 * setup(), which runs create, start and resume, so the grid is laid out before the assertions read
 * it.
 */
package priralor.loveapps.tamilgoodnightsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import priralor.loveapps.tamilgoodnightsms.Adapter.Enjoyloveapps_ImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class Enjoyloveapps_TamilPictureActivityTest {
    private final Enjoyloveapps_TamilPictureActivity activity =
            Robolectric.buildActivity(Enjoyloveapps_TamilPictureActivity.class).setup().get();
    /**
     * Field initializers run in declaration order, so the activity above already exists when the
     * grid is looked up.
     */
    private final GridView grid = (GridView) activity.findViewById(R.id.gridvw);

    /**
     * Identifies a shown picture by the resource id Robolectric recorded when the drawable was
     * created, so pictures compare as plain ints.
     */
    private static int picture(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheThirtyPicturesInOrderScreenWide() {
        assertEquals(30, grid.getCount());
        for (int i = 0; i < 30; i++) {
            // The (int) cast makes both sides int, so the int overload of assertEquals compares
            // resource ids directly.
            assertEquals((int) Enjoyloveapps_ImageAdapter.mThumbIds[i], picture(grid.getAdapter().getView(i, null, grid)));
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        View cell = grid.getChildAt(0);
        assertEquals(width, cell.getWidth());
        // The first cell is expected to be as wide as the display and 200 pixels less tall than
        // that width; on a 320-pixel-wide display that gives 320 by 120.
        assertEquals(width - 200, cell.getHeight());
    }

    @Test
    public void tappingACellPreviewsItsPicture() {
        // The click goes through the grid's item click listener, which must queue the preview
        // start carrying id 7.
        shadowOf(grid).performItemClick(7);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Enjoyloveapps_PreviewTamilPictureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("id", -1));
        // Building the preview from the captured intent checks the whole hand-off: it must show
        // mThumbIds[7].
        Enjoyloveapps_PreviewTamilPictureActivity preview =
                Robolectric.buildActivity(Enjoyloveapps_PreviewTamilPictureActivity.class, intent).setup().get();
        assertEquals((int) Enjoyloveapps_ImageAdapter.mThumbIds[7], picture(preview.findViewById(R.id.imageViewPicture)));
    }

    @Test
    public void backClosesTheScreenWithNoAdLoaded() {
        // Confirms the layout inflates an AdView before checking that a click on back_btn makes
        // the activity finish.
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
