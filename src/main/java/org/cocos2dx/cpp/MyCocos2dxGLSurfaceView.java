/*
 * A game surface view that forwards touches to the native renderer for pointer id 0 only; any
 * other finger is consumed and ignored. Any touch while the soft keyboard is shown hides the
 * keyboard first. Each forwarded action is queued onto the GL thread. There, the matching static
 * native method of Cocos2dxRenderer is found by reflection and invoked with the touch id and
 * coordinates.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class MyCocos2dxGLSurfaceView extends Cocos2dxGLSurfaceView {
    public MyCocos2dxGLSurfaceView(Context pContext) {
        super(pContext);
        initView();
    }

    public MyCocos2dxGLSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initView();
    }

    /**
     * Finds a method declared on cls itself, of any access level, by its exact parameter types,
     * and lifts access checks so it can be invoked. The lookup is repeated on every call. A
     * missing match throws NoSuchMethodException.
     */
    public static Method provideMethod(String methodName, Class cls, Class... argClasses) throws NoSuchMethodException {
        final Method method = cls.getDeclaredMethod(methodName, argClasses);
        method.setAccessible(true);

        return method;
    }
    @Override
    public boolean onTouchEvent(final MotionEvent pMotionEvent) {
        // these data are used in ACTION_MOVE and ACTION_CANCEL
        final int pointerNumber = 1;
        // Only one pointer is reported, so each array has a single slot, filled from index 0 of
        // the event.
        final int[] ids = new int[pointerNumber];
        final float[] xs = new float[pointerNumber];
        final float[] ys = new float[pointerNumber];

        // Index 0 is the first pointer in this event. Its id, not its index, decides below whether
        // the touch is forwarded.
        int id = pMotionEvent.getPointerId(0);
        final float xx = pMotionEvent.getX(0);
        final float yy = pMotionEvent.getY(0);

        ids[0] = id;
        xs[0] = xx;
        ys[0] = yy;
        // The keyboard is hidden and focus is taken back by this view. The touch is then still
        // processed as usual below.
        if (isSoftKeyboardShown()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((Activity)getContext()).getCurrentFocus().getWindowToken(), 0);
            requestFocus();

            setSoftKeyboardShown(false);
        }

        // Masking drops the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger caused them.
        switch (pMotionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Shifting right by ACTION_POINTER_ID_SHIFT (8) gives the pointer index. Example:
                // action 0x0105 is POINTER_DOWN, and 0x0105 >> 8 is index 1. A plain ACTION_DOWN
                // gives index 0.
                final int indexPointerDown = pMotionEvent.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                final int idPointerDown = pMotionEvent.getPointerId(indexPointerDown);
                // A finger whose id is not 0 is consumed here and never reaches native code.
                if(idPointerDown != 0) {
                    return true;
                }

                // queueEvent runs the Runnable on the GL rendering thread, so the native call
                // happens on the renderer's thread rather than the UI thread.
                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The invoke receiver is null because the renderer methods are static.
                            // A missing method is silently ignored. Any other failure is rethrown
                            // on the GL thread as an AssertionError carrying the cause.
                            MyCocos2dxGLSurfaceView.provideMethod("nativeTouchesBegin", Cocos2dxRenderer.class, int.class, float.class, float.class).invoke(null, id, xx, yy);

                        } catch (NoSuchMethodException e) {
                        }catch (Exception e) {
                            throw (AssertionError)(new AssertionError()).initCause(e);
                        }
                    }
                });
                break;

            case MotionEvent.ACTION_MOVE:
                // A move is forwarded only when the pointer at index 0 has id 0. Its position goes
                // out as one-element arrays.
                if(id != 0) {
                    return true;
                }
                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MyCocos2dxGLSurfaceView.provideMethod("nativeTouchesMove", Cocos2dxRenderer.class, int[].class, float[].class, float[].class).invoke(null, ids, xs, ys);

                        } catch (NoSuchMethodException e) {
                        }catch (Exception e) {
                            throw (AssertionError)(new AssertionError()).initCause(e);
                        }
                    }
                });
                break;

            case MotionEvent.ACTION_UP:
                if(id != 0) {
                    return true;
                }
                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            MyCocos2dxGLSurfaceView.provideMethod("nativeTouchesEnd", Cocos2dxRenderer.class, int.class, float.class, float.class).invoke(null, id, xx, yy);

                        } catch (NoSuchMethodException e) {
                        }catch (Exception e) {
                            throw (AssertionError)(new AssertionError()).initCause(e);
                        }
                    }
                });
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int indexPointUp = pMotionEvent.getAction() >> MotionEvent.ACTION_POINTER_ID_SHIFT;
                // The id of the finger that lifted decides forwarding. The call below still sends
                // the id and coordinates read from index 0.
                final int idPointerUp = pMotionEvent.getPointerId(indexPointUp);

                if(idPointerUp != 0) {
                    return true;
                }

                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // This uses the same nativeTouchesEnd call as ACTION_UP.
                            MyCocos2dxGLSurfaceView.provideMethod("nativeTouchesEnd", Cocos2dxRenderer.class, int.class, float.class, float.class).invoke(null, id, xx, yy);

                        } catch (NoSuchMethodException e) {
                        }catch (Exception e) {
                            throw (AssertionError)(new AssertionError()).initCause(e);
                        }
                    }
                });
                break;

            case MotionEvent.ACTION_CANCEL:
                if(id != 0) {
                    return true;
                }
                this.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A cancel sends the same one-element arrays as a move, so the native
                            // side ends the touch for pointer 0.
                            MyCocos2dxGLSurfaceView.provideMethod("nativeTouchesCancel", Cocos2dxRenderer.class, int[].class, float[].class, float[].class).invoke(null, ids, xs, ys);

                        } catch (NoSuchMethodException e) {
                        }catch (Exception e) {
                            throw (AssertionError)(new AssertionError()).initCause(e);
                        }
                    }
                });
                break;
        }

        // Every path returns true, so the view consumes all touch events, including ignored
        // fingers and unlisted actions.
        return true;
    }
}
