/*
 * Game activity built on the cocos2d-x base activity: after the base onCreate it starts native
 * crash reporting, and it supplies MyCocos2dxGLSurfaceView as the game view.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.crashlytics.android.ndk.CrashlyticsNdk;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean from start() is ignored, so if crash reporting fails to start, the activity
        // still goes on.
        new CrashlyticsNdk(this).start();
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        return new MyCocos2dxGLSurfaceView(this);
    }

    /**
     * Implemented in native code; under Robolectric, ShadowAppActivity supplies it and logs the
     * call.
     */
    public static native void sendReferrer(String source, String referrer);
}
