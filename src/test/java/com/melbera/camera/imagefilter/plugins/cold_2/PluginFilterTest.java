/*
 * Checks, under Robolectric, a filter built from the plug-in package's Resources: the size of the
 * lookup bitmap it exposes, how an intensity set before init reaches the shader, and that
 * Resources of another package leave it with no bitmap.
 */
package com.melbera.camera.imagefilter.plugins.cold_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginFilterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Resources pluginResources() throws Exception {
        return context.getPackageManager()
                .getResourcesForApplication("com.melbera.camera.imagefilter.plugins.cold_2");
    }

    @Test
    public void constructorHandsTheLookupImageToSetBitmap() throws Exception {
        Bitmap image = new PluginFilter(context, pluginResources()).getBitmap();
        assertEquals(64, image.getWidth());
        assertEquals(64, image.getHeight());
    }

    @Test
    public void intensitySetBeforeInitReachesTheShaderOnInit() throws Exception {
        List<Float> set = new ArrayList<>();
        // The override records each value passed to setFloat instead of passing it on, so the test
        // can see what reaches the shader.
        PluginFilter filter = new PluginFilter(context, pluginResources()) {
            @Override
            protected void setFloat(int location, float floatValue) {
                set.add(floatValue);
            }
        };
        filter.setIntensity(0.3f);
        // Clearing drops anything setIntensity itself sent, so only what init sends is counted;
        // exactly one 0.3 is expected.
        set.clear();
        filter.init();
        assertEquals(List.of(0.3f), set);
        assertEquals(0.3f, filter.getIntensity(), 0f);
    }

    @Test
    public void resourcesOfAnotherPackageGiveNoLookupImage() {
        // Resources.getSystem() belongs to no plug-in package, and the filter is then expected to
        // hold no bitmap.
        assertNull(new PluginFilter(context, Resources.getSystem()).getBitmap());
    }
}
