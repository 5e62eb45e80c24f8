/*
 * Tests two native helper entry points under a started AppActivity: copying text to the clipboard
 * and opening a feedback mail chooser.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxNativeTest {
    private AppActivity activity;

    @Before
    public void startApp() {
        // Each test starts a fresh activity, and the base onCreate hands it to Cocos2dxHelper.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void copyToClipboardSetsThePrimaryClip() {
        // true means the copy succeeded, and the clip's first item must then hold the same text.
        assertTrue(Cocos2dxNativeClipboard.copyToClipboard("score 42"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("score 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void feedbackStartsAMailChooser() {
        // The method returns an empty string, and its real effect is the started chooser.
        assertEquals("", Cocos2dxNativeFeedback.showNativeFeedback());
        // getNextStartedActivity gives the intent passed to startActivity, here the chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is carried in the chooser's EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject is percent-encoded, with the space as %20, and the body is empty.
        assertEquals("mailto:feedback@brainbox.example?subject=Brainbox%20feedback&body=", mail.getDataString());
    }
}
