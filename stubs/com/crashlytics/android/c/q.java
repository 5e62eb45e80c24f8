// Stand-in for Crashlytics core's holder of a session's files, which is not served here.
package com.crashlytics.android.c;

import java.io.File;
import java.util.Set;

public class q {
    private final Set<File> a;

    public q(Set<File> files) {
        this.a = files;
    }

    public Set<File> a() {
        return this.a;
    }
}
