/*
 * Builds a two-input GPU image filter whose fragment shader source is the result of
 * Util.getDecryptString on an encoded constant, and whose second input is a drawable named "image"
 * found in the supplied Resources. The constructor loads that bitmap. onInit then looks up the
 * "intensity" uniform in the program, and onInitialized pushes the stored intensity, which starts
 * at 1.0, into it.
 */
package com.melbera.camera.imagefilter.plugins.cold_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.ox.gpuimage.GPUImageTwoInputFilter;

public class PluginFilter extends GPUImageTwoInputFilter {
    
    private static final String SHADER_STRING = "Knp4b2ljeWNlZCpnb25jf2d6KmxmZWt+MQAqfGt4c2NkbSpiY21ieip8b2k4Kn5vcn5/eG9JZWV4bmNka35vMQAqfGt4c2NkbSpiY21ieip8b2k4Kn5vcn5/eG9JZWV4bmNka35vODEqJSUqXkVORTAqXmJjeSpjeSpkZX4qf3lvbgAqACp/ZGNsZXhnKnlrZ3pmb3g4TipjZHp/fkNna21vXm9yfn94bzEAKn9kY2xleGcqeWtnemZveDhOKmNken9+Q2drbW9eb3J+f3hvODEqJSUqZmVlYX96Kn5vcn5/eG8AKn9kY2xleGcqZmV9eipsZmVrfipjZH5vZHljfnMxKgAqfGVjbipna2NkIiMAKnEAKioqKipnb25jf2d6KnxvaT4qfm9yfn94b0llZmV4Kjcqfm9yfn94bzhOImNken9+Q2drbW9eb3J+f3hvJip+b3J+f3hvSWVleG5jZGt+byMxACoqKioqACoqKioqZ29uY39neipsZmVrfipoZn9vSWVmZXgqNyp+b3J+f3hvSWVmZXgkaCogKjw5JDoxACoqKioqACoqKioqZ29uY39neip8b2k4Knt/a247MQAqKioqKnt/a247JHMqNypsZmVleCJsZmVleCJoZn9vSWVmZXgjKiUqMiQ6IzEAKioqKip7f2tuOyRyKjcqbGZlZXgiaGZ/b0llZmV4IyonKiJ7f2tuOyRzKiAqMiQ6IzEAKioqKioAKioqKipnb25jf2d6KnxvaTgqe39rbjgxACoqKioqe39rbjgkcyo3KmxmZWV4ImlvY2YiaGZ/b0llZmV4IyolKjIkOiMxACoqKioqe39rbjgkcio3KmlvY2YiaGZ/b0llZmV4IyonKiJ7f2tuOCRzKiAqMiQ6IzEAAyoqe39rbjsqNyppZmtneiJ7f2tuOyYqfG9pOCI6JDojJip8b2k4Ij0kOiMjMQADKip7f2tuOCo3Kmlma2d6Int/a244Jip8b2k4IjokOiMmKnxvaTgiPSQ6IyMxACoqKioqACoqKioqYmNtYnoqfG9pOCp+b3JaZXk7MQAqKioqKn5vclpleTskcio3KiJ7f2tuOyRyKiAqOiQ7OD8jKiEqOiQ/JT87OCQ6KiEqIiI6JDs4PyonKjskOiU/OzgkOiMqICp+b3J+f3hvSWVmZXgkeCMxACoqKioqfm9yWmV5OyRzKjcqInt/a247JHMqICo6JDs4PyMqISo6JD8lPzs4JDoqISoiIjokOzg/KicqOyQ6JT87OCQ6IyogKn5vcn5/eG9JZWZleCRtIzEAKioqKioAKioqKipiY21ieip8b2k4Kn5vclpleTgxACoqKioqfm9yWmV5OCRyKjcqInt/a244JHIqICo6JDs4PyMqISo6JD8lPzs4JDoqISoiIjokOzg/KicqOyQ6JT87OCQ6IyogKn5vcn5/eG9JZWZleCR4IzEAKioqKip+b3JaZXk4JHMqNyoie39rbjgkcyogKjokOzg/IyohKjokPyU/OzgkOiohKiIiOiQ7OD8qJyo7JDolPzs4JDojKiAqfm9yfn94b0llZmV4JG0jMQAqKioqKgAqKioqKmdvbmN/Z3oqfG9pPipkb31JZWZleDsqNyp+b3J+f3hvOE4iY2R6f35DZ2ttb15vcn5/eG84Jip+b3JaZXk7IzEAKioqKipnb25jf2d6KnxvaT4qZG99SWVmZXg4Kjcqfm9yfn94bzhOImNken9+Q2drbW9eb3J+f3hvOCYqfm9yWmV5OCMxACoqKioqACoqKioqZ29uY39neip8b2k+KmRvfUllZmV4KjcqZ2NyImRvfUllZmV4OyYqZG99SWVmZXg4JipseGtpfiJoZn9vSWVmZXgjIzEAKioqKiptZlVMeGttSWVmZXgqNypnY3Iifm9yfn94b0llZmV4Jip8b2k+ImRvfUllZmV4JHhtaCYqfm9yfn94b0llZmV4JGsjJipjZH5vZHljfnMjMQAqdw==";
    
    /**
     * Computed once when the class loads and passed to the superclass constructor, so every
     * instance shares this shader source.
     */
    public static final String LOOKUP_FRAGMENT_SHADER = Util.getDecryptString(SHADER_STRING);
    
    /**
     * Package name given to getIdentifier, so the lookup resolves only if the Resources passed in
     * hold an "image" drawable under this package.
     */
    private static final String PACKAGE_NAME = "com.melbera.camera.imagefilter.plugins.cold_2";
    
    private float mIntensity = 1.0f;
    /**
     * Location of the "intensity" uniform, which stays at the Java default of zero until onInit
     * runs.
     */
    private int mIntensityLocation;
    
    private Resources mResources;
    
    public PluginFilter(Context context, Resources res) {
        super(LOOKUP_FRAGMENT_SHADER);
        
        mResources = res;
        // The bitmap is set during construction, before any GL setup, so the second input is
        // already there when the filter is first initialized.
        loadResources();
    }

    @Override 
    public void onInit() { 
        super.onInit(); 
        // Must follow super.onInit, which sets up the program that getProgram returns.
        mIntensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }
    
    @Override
    public void onInitialized() {
        super.onInitialized();
        // Reapplies the stored value now that the uniform location is known, so an intensity
        // chosen before initialization still takes effect.
        setIntensity(mIntensity);
    }
    
    /**
     * The value is kept in mIntensity even when the uniform cannot be set yet, and getIntensity
     * returns it.
     */
    public void setIntensity(float intensity) {
        mIntensity = intensity;
        setFloat(mIntensityLocation, intensity);
    }
    
    public float getIntensity() {
        return mIntensity;
    }
    
    /**
     * Always true, telling callers that this filter's intensity can be adjusted.
     */
    public boolean isSupportIntensity() {
        return true;
    }
    
    private void loadResources() {
        // Finds the drawable by name at run time through the supplied Resources instead of using
        // the R.drawable.image constant.
        int id = mResources.getIdentifier("image", "drawable", PACKAGE_NAME);
        Bitmap bitmap = BitmapFactory.decodeResource(mResources, id);
        setBitmap(bitmap);
    }
}
