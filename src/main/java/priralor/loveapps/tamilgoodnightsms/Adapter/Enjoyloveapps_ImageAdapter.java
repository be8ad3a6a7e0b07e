/*
 * Supplies a fixed set of drawable images to a grid, one ImageView per cell, each sized to the
 * full screen width with a height 200 pixels less. The public static array mThumbIds is the single
 * source for both the item count and the image shown at each position. getView creates and sizes a
 * new ImageView only when no view is passed in, and sets the image resource on every call.
 */
package priralor.loveapps.tamilgoodnightsms.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import priralor.loveapps.tamilgoodnightsms.R;

public class  Enjoyloveapps_ImageAdapter extends BaseAdapter {
    private Context mContext;
    int height;
    int width=0;

    public Enjoyloveapps_ImageAdapter(Context c) {
        mContext = c;
        width=mContext.getResources().getDisplayMetrics().widthPixels;
        // Height follows width, so a screen 1080 pixels wide gives cells of 1080 by 880 pixels.
        height=width-200;

    }

    public int getCount() {
        return mThumbIds.length;
    }

    public Object getItem(int position) {
        return mThumbIds[position];
    }

    public long getItemId(int position) {
        // Every position reports id 0, so ids do not tell items apart; callers must use the
        // position instead.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // A passed-in view keeps the scale type, padding and size set when it was created, so only
        // its image has to change.
        if (convertView == null) {

            imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setPadding(3, 3, 3, 3);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            imageView.setLayoutParams(layoutParams);

        } else {
            imageView = (ImageView) convertView;
        }

        imageView.setImageResource(mThumbIds[position]);
        return imageView;
    }
    /**
     * Array order is grid order: position 0 shows tamilgoodnightsmsimg1 and position 29 shows
     * tamilgoodnightsmsimg30, 30 entries in all.
     */
    public static Integer[] mThumbIds = {
            R.drawable.tamilgoodnightsmsimg1,R.drawable.tamilgoodnightsmsimg2, R.drawable.tamilgoodnightsmsimg3,
            R.drawable.tamilgoodnightsmsimg4, R.drawable.tamilgoodnightsmsimg5, R.drawable.tamilgoodnightsmsimg6,
            R.drawable.tamilgoodnightsmsimg7, R.drawable.tamilgoodnightsmsimg8, R.drawable.tamilgoodnightsmsimg9,
            R.drawable.tamilgoodnightsmsimg10, R.drawable.tamilgoodnightsmsimg11,R.drawable.tamilgoodnightsmsimg12,
            R.drawable.tamilgoodnightsmsimg13, R.drawable.tamilgoodnightsmsimg14, R.drawable.tamilgoodnightsmsimg15,
            R.drawable.tamilgoodnightsmsimg16, R.drawable.tamilgoodnightsmsimg17, R.drawable.tamilgoodnightsmsimg18,
            R.drawable.tamilgoodnightsmsimg19, R.drawable.tamilgoodnightsmsimg20, R.drawable.tamilgoodnightsmsimg21,
            R.drawable.tamilgoodnightsmsimg22, R.drawable.tamilgoodnightsmsimg23, R.drawable.tamilgoodnightsmsimg24,
            R.drawable.tamilgoodnightsmsimg25, R.drawable.tamilgoodnightsmsimg26, R.drawable.tamilgoodnightsmsimg27,
            R.drawable.tamilgoodnightsmsimg28, R.drawable.tamilgoodnightsmsimg29, R.drawable.tamilgoodnightsmsimg30};

}
