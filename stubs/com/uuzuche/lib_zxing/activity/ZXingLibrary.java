// Stand-in for lib_zxing (com.uuzuche.lib_zxing): working replacement that hands on to zxing core.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /** Reads the screen size for the scanning screen, which is not part of this replacement. */
    public static void initDisplayOpinion(Context context) {
    }
}
