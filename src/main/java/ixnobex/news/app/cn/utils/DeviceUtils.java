/*
 * Reads the device id from TelephonyManager, returning null instead of failing.
 */
package ixnobex.news.app.cn.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

public class DeviceUtils {

    /**
     * Null without READ_PHONE_STATE, and null where the system refuses the id (Android 10 and later).
     */
    public static String getImei(Context context) {
        try {
            // Checked first, so a missing permission returns null without touching the telephony
            // service.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
