package priralor.loveapps.tamilgoodnightsms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part for one launcher screen, as Android would, and no more.
 * mvn -q test -Dtest=Launch -Dscreen=Enjoyloveapps_TamilSmsActivity (or
 * Enjoyloveapps_TamilPictureActivity), with -Dtap=N to tap item N of the screen's list or grid.
 * Each screen's text is printed and its picture written to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // The message list loads through an AsyncTask: run it here rather than on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), getClass().getPackage().getName() + "." + System.getProperty("screen"));
        Activity screen = start(intent);
        AbsListView list = show(screen);
        if (System.getProperty("tap") != null) {
            int n = Integer.parseInt(System.getProperty("tap"));
            list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getItemIdAtPosition(n));
            show(start(shadowOf(screen).getNextStartedActivity()));
        }
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Prints the screen's text and writes its picture; returns its list or grid, if it has one. */
    private static AbsListView show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View window = activity.getWindow().getDecorView();
        AbsListView list = print(window);
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target", activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
        return list;
    }

    private static AbsListView print(View view) {
        AbsListView list = view instanceof AbsListView ? (AbsListView) view : null;
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AbsListView inner = print(((ViewGroup) view).getChildAt(i));
            list = list != null ? list : inner;
        }
        return list;
    }
}
