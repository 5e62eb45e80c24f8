/*
 * Implemented by JniNativeApi and by test lambdas; its single call takes the crash file path and
 * the app's assets and returns a boolean.
 */
package com.crashlytics.android.ndk;

import android.content.res.AssetManager;

/**
 * The native crash handler's API.
 */
interface d {
    boolean a(String crashFilePath, AssetManager assets);
}
