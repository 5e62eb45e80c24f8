/*
 * Starts native crash handling by passing a directory from the file store, with the app's assets,
 * to the native layer. It also builds a q from the store's sorted file set.
 */
package com.crashlytics.android.ndk;

import android.content.Context;

import com.crashlytics.android.c.q;

import java.io.File;
import java.io.IOException;
import java.util.TreeSet;

class a_2 implements f {
    private final Context a;
    private final d b;
    private final b_2 c_4;

    a_2(Context context, d nativeApi, b_2 fileStore) {
        this.a = context;
        this.b = nativeApi;
        this.c_4 = fileStore;
    }

    @Override
    public boolean a() {
        File file = this.c_4.a();
        // When the store gives no directory, there is nothing to hand to native code, so start-up
        // reports false without calling it.
        if (file == null) {
            return false;
        }
        try {
            // Resolving the canonical path can throw IOException. That failure is logged and
            // reported as false rather than thrown.
            return this.b.a(file.getCanonicalPath(), this.a.getAssets());
        } catch (IOException e) {
            c.a.a.a.c_2.g().e("CrashlyticsNdk", "Error initializing CrashlyticsNdk", e);
            return false;
        }
    }

    @Override
    public q b() {
        TreeSet<File> files = this.c_4.b();
        // the first entry is left out of the result
        if (!files.isEmpty()) {
            files.pollFirst();
        }
        return new q(files);
    }
}
