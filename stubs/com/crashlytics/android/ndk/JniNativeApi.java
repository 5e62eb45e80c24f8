// Stand-in for the native crash library's Java side, which is not served here: with no native
// handler in this JVM, it answers whether a crash file could be written at that path.
package com.crashlytics.android.ndk;

import android.content.res.AssetManager;

import java.io.File;

class JniNativeApi implements d {
    @Override
    public boolean a(String crashFilePath, AssetManager assets) {
        File folder = new File(crashFilePath).getParentFile();
        return folder != null && folder.isDirectory() && folder.canWrite();
    }
}
