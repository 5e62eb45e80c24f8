/*
 * Handles instance-id token refresh callbacks by reading the refreshed token through
 * FirebaseInstanceId and writing a debug log line that leaves out the token value.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseInstanceIdService";

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.a().d();
        Log.d(TAG, "Refreshed token received");
    }

    private void sendRegistrationToServer(String token) {
    }
}
