/*
 * Stand-in for the two-input filter of the camera app's GPUImage renderer, which the app hands
 * its plug-ins at run time and no registry serves. It keeps the fragment shader and the second
 * input's bitmap, runs the app's init order, calls no GL and draws nothing.
 */
package com.ox.gpuimage;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter {
    private final String mFragmentShader;
    private Bitmap mBitmap;

    public GPUImageTwoInputFilter(String fragmentShader) {
        mFragmentShader = fragmentShader;
    }

    public final void init() {
        onInit();
        onInitialized();
    }

    public void onInit() {
    }

    public void onInitialized() {
    }

    public int getProgram() {
        return 0; // no GL program is linked here
    }

    protected void setFloat(int location, float floatValue) {
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }
}
