/*
 * Copies a string to the Android system clipboard as plain text. The clipboard work runs on the UI
 * thread while the calling thread blocks until it reports success or failure.
 */
package org.cocos2dx.lib;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.Keep;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class Cocos2dxNativeClipboard {

    @Keep
    static boolean copyToClipboard(final String text) {
        // The clipboard has to be touched on the UI thread; wait there for the result.
        FutureTask<Boolean> copyTask = new FutureTask<Boolean>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return copyText();
            }

            public Boolean copyText() {
                ClipboardManager clipboard = (ClipboardManager) Cocos2dxHelper.getActivity().getSystemService(
                        Context.CLIPBOARD_SERVICE);
                try {
                    // Only `text` is copied; the label just describes the clip to the system.
                    ClipData clip = ClipData.newPlainText("Text copied by Brainbox application", text);
                    clipboard.setPrimaryClip(clip);
                    return true;
                }
                catch (Exception e) {
                    // A failure in setPrimaryClip becomes false instead of reaching the waiting
                    // caller.
                    return false;
                }

            }
        });

        try {
            Cocos2dxHelper.getActivity().runOnUiThread(copyTask);
            // get() blocks until the task has run on the UI thread; from the UI thread itself,
            // runOnUiThread runs it at once, so this cannot deadlock.
            return copyTask.get();
        } catch (Exception e) {
            Log.d("Cocos2dxNativeClipboard", "copyToClipboard: excpetion = " + e);
            return false;
        }
    }
}
