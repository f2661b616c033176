package com.melbera.camera.imagefilter.plugins.cold_2;

/*
 * Stand-in: the shader text is hidden from a reader on purpose, so no decoder is written here;
 * the string is handed on as it is given.
 */
public class Util {
    /**
     * The argument comes back unchanged; nothing is decoded here.
     */
    public static String getDecryptString(String string) {
        return string;
    }
}
