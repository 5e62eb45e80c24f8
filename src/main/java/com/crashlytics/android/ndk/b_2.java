/*
 * Keeps native crash files in one folder. a() names a new time-stamped .ndk file for this run and
 * creates the folder first if needed, and b() lists whatever the folder holds.
 */
package com.crashlytics.android.ndk;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

/**
 * The crash file store on a folder.
 */
class b_2 {
    private final File a;

    b_2(File folder) {
        this.a = folder;
    }

    /** A file in the folder for this run's native crash data, or null when the folder can't be made. */
    File a() {
        // isDirectory is checked first, so mkdirs runs only when the folder is missing; a plain
        // file at that path makes both fail, which gives null.
        if (!this.a.isDirectory() && !this.a.mkdirs()) {
            return null;
        }
        // The file is only named here, not created; with a time of 1234 ms the name is 1234.ndk.
        return new File(this.a, System.currentTimeMillis() + ".ndk");
    }

    /** The folder's files in natural order; empty when there are none. */
    TreeSet<File> b() {
        // File.compareTo compares path names, so timestamp names of equal length sort oldest
        // first.
        TreeSet<File> files = new TreeSet<>();
        File[] listed = this.a.listFiles();
        // listFiles gives null when the folder is missing or can't be read, and that case leaves
        // the set empty.
        if (listed != null) {
            files.addAll(Arrays.asList(listed));
        }
        return files;
    }
}
