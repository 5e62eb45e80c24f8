/*
 * Static helpers that report the app version name, the OS release, a combined device description
 * and the device serial. @Keep stops code shrinking from removing them.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.Keep;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppInfo {

    @Keep
    static public String getAppVersion() {
        // version info
        try {
            Context context = Cocos2dxHelper.getActivity().getApplication().getApplicationContext();

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup returns this fixed text instead of throwing.
            return "versionName not found in PackageInfo";
        }
    }

    @Keep
    static String getOSVersion()
    {
        return Build.VERSION.RELEASE;
    }

    @Keep
    static String getDeviceRealType()
    {
        // Joins four build fields with " : ", giving for example "maker : model : hardware :
        // product".
        return Build.MANUFACTURER + " : " + Build.MODEL + " : " + Build.HARDWARE + " : " + Build.PRODUCT;
    }

    @Keep
    static String getDeviceID()
    {
        return Build.SERIAL;
    }
}
