// Stand-in for the game's C++ library under Robolectric: it receives AppActivity's native
// sendReferrer and logs what the game gets.
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
    @Implementation
    protected static void sendReferrer(String source, String referrer) {
        Log.d("AppActivity", "sendReferrer " + source + " " + referrer);
    }
}
