/*
 * Robolectric tests that load the app's packaged resources in a simulated Android runtime and
 * check what they resolve to. One Application from RuntimeEnvironment is shared by every test. The
 * tests cover the app label and icon, each generated resource constant, the update dialog layout
 * and the download notification layout.
 */
package com.zalvatix.animal;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.drawable.StateListDrawable;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsNameAndIcon() {
        assertEquals("Animal", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Each nested R class, such as R.drawable, gives a resource type through its simple name;
        // getIdentifier returns 0 for an unknown name, so any stale constant fails, with its field
        // name as the message.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(f.getName(), f.getInt(null),
                        app.getResources().getIdentifier(f.getName(), type.getSimpleName(), app.getPackageName()));
    }

    @Test
    public void updateDialogShowsItsLabelsAndArt() {
        // A null parent inflates the tree without attaching it.
        View dialog = LayoutInflater.from(app).inflate(R.layout.umeng_update_dialog, null);
        Button ok = dialog.findViewById(R.id.umeng_update_id_ok);
        assertEquals("Update now", ok.getText().toString());
        assertTrue(ok.getBackground() instanceof StateListDrawable);
        assertTrue(((CheckBox) dialog.findViewById(R.id.umeng_update_id_check)).getButtonDrawable() instanceof StateListDrawable);
    }

    @Test
    public void downloadNotificationShowsTitleAndProgress() {
        RemoteViews views = new RemoteViews(app.getPackageName(), R.layout.umeng_common_download_notification);
        views.setTextViewText(R.id.umeng_common_title, "Animal");
        // Max 100, progress 40; false keeps the bar determinate, so getProgress can read 40 back.
        views.setProgressBar(R.id.umeng_common_progress_bar, 100, 40, false);
        // Apply inflates the layout and replays the queued text and progress calls.
        View shown = views.apply(app, new FrameLayout(app));
        assertEquals("Animal", ((TextView) shown.findViewById(R.id.umeng_common_title)).getText().toString());
        assertEquals(40, ((ProgressBar) shown.findViewById(R.id.umeng_common_progress_bar)).getProgress());
    }
}
