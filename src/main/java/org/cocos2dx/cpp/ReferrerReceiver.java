/*
 * Receives referrer broadcasts, reads the "referrer" string extra and, when present, passes it to
 * AppActivity tagged with the platform name "android".
 */
package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("ReferrerReceiver", "onReceive");

        String deepLinkUrl = intent.getStringExtra("referrer");
        // An intent without the extra is only logged and forwards nothing.
        if(deepLinkUrl != null) {
            AppActivity.sendReferrer("android", deepLinkUrl);
        }
    }

}
