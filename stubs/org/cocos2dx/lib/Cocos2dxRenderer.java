// Stand-in for the cocos2d-x engine's renderer: its native touch calls log what the native
// renderer would receive.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.Arrays;

public class Cocos2dxRenderer {
    private static final String TAG = "Cocos2dxRenderer";

    /**
     * In the engine these are native calls into C++; here each one only logs its arguments.
     */
    private static void nativeTouchesBegin(int id, float x, float y) {
        Log.d(TAG, "nativeTouchesBegin " + id + " " + x + " " + y);
    }

    private static void nativeTouchesMove(int[] ids, float[] xs, float[] ys) {
        Log.d(TAG, "nativeTouchesMove " + Arrays.toString(ids) + " " + Arrays.toString(xs) + " " + Arrays.toString(ys));
    }

    private static void nativeTouchesEnd(int id, float x, float y) {
        Log.d(TAG, "nativeTouchesEnd " + id + " " + x + " " + y);
    }

    private static void nativeTouchesCancel(int[] ids, float[] xs, float[] ys) {
        Log.d(TAG, "nativeTouchesCancel " + Arrays.toString(ids) + " " + Arrays.toString(xs) + " " + Arrays.toString(ys));
    }
}
