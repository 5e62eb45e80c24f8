/*
 * Robolectric tests of the game activity and its helpers: the view and engine hand-over at start,
 * how touches reach the renderer, the soft keyboard, AppInfo, the install-referrer receiver and
 * token refresh. Native calls are checked through the log lines that the shadow and stub classes
 * write, read back per tag.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.firebase.iid.FirebaseInstanceId;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;
    private MyCocos2dxGLSurfaceView view;

    @Before
    public void startApp() {
        // setup() runs create, start and resume, so onCreate has already set the content view.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The game view is the content's first child because the base activity sets it as content
        // directly.
        view = (MyCocos2dxGLSurfaceView) content.getChildAt(0);
        // Clears the log lines written during start-up, so each test sees only its own.
        ShadowLog.clear();
    }

    /**
     * Returns the message texts logged under one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private void touch(int action, float x, float y) {
        // obtain(downTime, eventTime, action, x, y, metaState) builds a single-pointer event, and
        // that pointer's id is 0.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void startShowsTheGameViewAndHandsOverTheActivity() {
        assertTrue(view.isFocusableInTouchMode());
        // The base onCreate passes the activity to Cocos2dxHelper.init, and the helper keeps it.
        assertEquals(activity, Cocos2dxHelper.getActivity());
    }

    @Test
    public void touchesOfPointerZeroReachTheRenderer() {
        touch(MotionEvent.ACTION_DOWN, 1, 2);
        touch(MotionEvent.ACTION_MOVE, 3, 4);
        touch(MotionEvent.ACTION_UP, 5, 6);
        touch(MotionEvent.ACTION_CANCEL, 7, 8);
        // Begin and End carry one id and one pair of coordinates; Move and Cancel carry arrays,
        // printed by Arrays.toString, so the move touch at (3, 4) reads [0] [3.0] [4.0].
        assertEquals(List.of("nativeTouchesBegin 0 1.0 2.0", "nativeTouchesMove [0] [3.0] [4.0]",
                "nativeTouchesEnd 0 5.0 6.0", "nativeTouchesCancel [0] [7.0] [8.0]"), logs("Cocos2dxRenderer"));
    }

    @Test
    public void pointerDownOfAnotherPointerReachesNothing() {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        // Puts pointer index 1 into the action's pointer-index bits, giving ACTION_POINTER_DOWN
        // for the second pointer.
        int action = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        // Two pointers with ids 0 and 1, both at (0, 0); the view reports the event as handled,
        // yet nothing is logged.
        assertTrue(view.onTouchEvent(MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0)));
        assertEquals(List.of(), logs("Cocos2dxRenderer"));
    }

    @Test
    public void touchWithTheKeyboardShownHidesItAndIsForwarded() {
        view.setSoftKeyboardShown(true);
        // Makes the view the activity's current focus before the touch.
        shadowOf(activity).setCurrentFocus(view);
        touch(MotionEvent.ACTION_DOWN, 1, 2);
        // The down touch clears the keyboard flag and is still forwarded as a begin.
        assertFalse(view.isSoftKeyboardShown());
        assertEquals(List.of("nativeTouchesBegin 0 1.0 2.0"), logs("Cocos2dxRenderer"));
    }

    @Test
    public void appInfoGivesTheVersionAndDeviceType() {
        ShadowBuild.setManufacturer("Maker");
        ShadowBuild.setModel("Model");
        ShadowBuild.setHardware("Board");
        ShadowBuild.setProduct("Product");
        assertEquals("1.0", AppInfo.getAppVersion());
        // getDeviceRealType joins manufacturer, model, hardware and product with " : ", as set
        // through ShadowBuild.
        assertEquals("Maker : Model : Board : Product", AppInfo.getDeviceRealType());
    }

    @Test
    public void referrerBroadcastReachesTheGameOnlyWithAReferrer() {
        Intent withReferrer = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=ad");
        // The first broadcast has no referrer extra and must reach nothing; the second carries
        // utm_source=ad.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
        RuntimeEnvironment.getApplication().sendBroadcast(withReferrer);
        // Broadcasts are delivered on the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // A single call with source "android" shows that the receiver drops intents without a
        // referrer.
        assertEquals(List.of("sendReferrer android utm_source=ad"), logs("AppActivity"));
    }

    @Test
    public void tokenRefreshFetchesTheTokenWithoutLoggingIt() {
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        // Creates the service with the instance-ID event intent and starts it with flags 0 and
        // startId 1, which makes the base service call onTokenRefresh.
        Robolectric.buildService(MyFirebaseInstanceIdService.class, event).create().startCommand(0, 1);
        assertEquals(List.of("Refreshed token received"), logs("MyFirebaseInstanceIdService"));
        // Checks every log line under every tag, so the token text can appear nowhere, not just
        // under the service's tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains(FirebaseInstanceId.a().d()));
        }
    }
}
