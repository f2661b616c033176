package com.melbera.camera.imagefilter.plugins.cold_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * The start: plays the camera app's part. It takes this plug-in's Resources, creates the filter,
 * sets it going and sets its intensity, then prints what the filter holds.
 * Run it with: mvn test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Throws NameNotFoundException if the package manager does not know this package name.
        Resources resources = context.getPackageManager()
                .getResourcesForApplication("com.melbera.camera.imagefilter.plugins.cold_2");
        PluginFilter filter = new PluginFilter(context, resources);
        filter.init();
        // Setting intensity after init makes it take effect right away rather than at init.
        filter.setIntensity(0.8f);
        Bitmap image = filter.getBitmap();
        // getBitmap is null when the resources hold no lookup image, and then this line throws.
        System.out.println("lookup image " + image.getWidth() + "x" + image.getHeight()
                + ", intensity " + filter.getIntensity()
                + ", supports intensity " + filter.isSupportIntensity());
    }
}
