/*
 * Implemented by the layer that CrashlyticsNdk builds: start() calls a() and getCrashFiles() calls
 * b().
 */
package com.crashlytics.android.ndk;

import com.crashlytics.android.c.q;

/**
 * The native crash layer: a() starts the native handler, b() gives the stored crash files.
 */
interface f {
    boolean a();

    q b();
}
