/*
 * Builds the native crash layer from JniNativeApi and a crash store on the "native-crashes" folder
 * under the app's files directory. start() and getCrashFiles() only pass through to that layer, so
 * their results are its results.
 */
package com.crashlytics.android.ndk;

import android.content.Context;

import com.crashlytics.android.c.q;

import java.io.File;

/**
 * Starts native crash reporting for the app and hands the stored crash files to the reporter.
 */
public class CrashlyticsNdk {
    private final f a;

    public CrashlyticsNdk(Context context) {
        this.a = new a_2(context, new JniNativeApi(), new b_2(new File(context.getFilesDir(), "native-crashes")));
    }

    public boolean start() {
        return this.a.a();
    }

    public q getCrashFiles() {
        return this.a.b();
    }
}
