/*
 * Displays one picture full screen, chosen by the integer extra "id" as an index into the
 * adapter's static resource table. The lookup happens once in onCreate and goes straight onto the
 * layout's single ImageView.
 */
package priralor.loveapps.tamilgoodnightsms;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import priralor.loveapps.tamilgoodnightsms.Adapter.Enjoyloveapps_ImageAdapter;

/**
 * Shows the picture that Enjoyloveapps_TamilPictureActivity hands over in the extra "id", an index
 * into Enjoyloveapps_ImageAdapter.mThumbIds.
 */
public class Enjoyloveapps_PreviewTamilPictureActivity extends AppCompatActivity {
    ImageView enjoyloveapps_picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enjoyloveapps_activity_preview_tamil_picture);
        enjoyloveapps_picture = (ImageView) findViewById(R.id.imageViewPicture);
        // A missing extra falls back to index 0, the first picture, and an index outside mThumbIds
        // throws ArrayIndexOutOfBoundsException.
        enjoyloveapps_picture.setImageResource(Enjoyloveapps_ImageAdapter.mThumbIds[getIntent().getIntExtra("id", 0)]);
    }
}
