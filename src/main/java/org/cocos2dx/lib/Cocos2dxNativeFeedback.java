/*
 * Opens a chooser of email apps addressed to a feedback mailbox with a preset subject. The work is
 * posted to the UI thread and the method returns at once. A JNI method is also declared for
 * reporting a dismissed feedback form.
 */
package org.cocos2dx.lib;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Keep;
import android.util.Log;
import android.widget.EditText;

public class Cocos2dxNativeFeedback {
    private static EditText input;

    @Keep
    public static String showNativeFeedback() {
        try {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Percent-encoding keeps the space in the subject valid inside the mailto query.
                String emailSubject = Uri.encode("Brainbox feedback");
                String emailText = Uri.encode("");
                Uri uri = Uri.parse("mailto:feedback@brainbox.example?subject=" + emailSubject + "&body=" + emailText);

                // SENDTO with mailto data offers only apps that handle email.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(uri);
                Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(intent, "Send email"));
            }
        });
        // Returns before the chooser opens; the empty string carries no result.
        return "";
        } catch (Exception e) {
            Log.d("Cocos2dxNativeFeedback", "showNativeFeedback: excpetion = " + e);
            return "";
        }
    }

    @Keep
    public static native void feedbackDidDismiss(String feedbackText, int agreedToName, String name);

}
