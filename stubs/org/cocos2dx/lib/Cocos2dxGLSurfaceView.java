// Stand-in for the cocos2d-x engine's GL view: there is no renderer or GL thread here, so queued
// events run at once.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private boolean mSoftKeyboardShown = false;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void initView() {
        setFocusableInTouchMode(true);
    }

    public boolean isSoftKeyboardShown() {
        return mSoftKeyboardShown;
    }

    public void setSoftKeyboardShown(boolean softKeyboardShown) {
        mSoftKeyboardShown = softKeyboardShown;
    }

    @Override
    public void queueEvent(Runnable r) {
        // Runs at once; GLSurfaceView would queue it for the GL thread.
        r.run();
    }
}
