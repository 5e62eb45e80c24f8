/*
 * Robolectric tests of the crash layer. They check that starting the app creates the crash folder
 * and that start() then succeeds, that the native API is skipped when no crash file can be made,
 * and how stored files are listed.
 */
package com.crashlytics.android.ndk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CrashlyticsNdkTest {
    @Test
    public void startingTheAppStartsTheNativeHandlerOnAStoredFile() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // setup() runs onCreate, and the folder exists only if start() there asked the store for a
        // file.
        assertTrue(new File(activity.getFilesDir(), "native-crashes").isDirectory());
        // With the JniNativeApi used here, the result is true because the folder exists and can be
        // written.
        assertTrue(new CrashlyticsNdk(activity).start());
    }

    @Test
    public void withNoFileTheNativeApiIsNeverCalled() throws IOException {
        // No setup(), so onCreate does not run, and nothing has started the layer or made a crash
        // folder.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
        File blocker = new File(activity.getFilesDir(), "blocker");
        // A plain file named blocker means blocker/crashes can never be made, so the store's a()
        // gives null.
        assertTrue(blocker.createNewFile());
        // Fails the test if called; together with the false result, this proves the layer returns
        // without reaching native code when the store gives no file.
        d nativeApi = (path, assets) -> {
            throw new AssertionError("native API called");
        };
        assertFalse(new a_2(activity, nativeApi, new b_2(new File(blocker, "crashes"))).a());
    }

    @Test
    public void storedFilesAreListedButTheFirst() throws IOException {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).get();
        File folder = new File(activity.getFilesDir(), "crashes");
        a_2 ndk = new a_2(activity, new JniNativeApi(), new b_2(folder));
        // Before the folder exists, listFiles gives null, so the listing is an empty set.
        assertEquals(Set.of(), ndk.b().a());
        assertTrue(folder.mkdirs());
        // The files are created out of order to show that the listing is sorted by name: a, b, c.
        for (String name : new String[] {"c", "a", "b"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        // Of a, b and c, the first by name, a, is left out, so only b and c are returned.
        assertEquals(Set.of(new File(folder, "b"), new File(folder, "c")), ndk.b().a());
    }
}
