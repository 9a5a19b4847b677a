/*
 * Reports whether any network on the device is in the CONNECTED state. Both public checks gather
 * NetworkInfo objects through getNetworkInfos. On API 21 and later it asks ConnectivityManager for
 * every Network and then for that network's info; on older releases it uses the older
 * all-network-info call. A missing service, an empty list or an exception yields null, which the
 * public checks read as not connected.
 */
package lannevo.com.bivip.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class ActivityUtils {

    /**
     * 交给系统去判断网络
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo[] networkInfos = getNetworkInfos(context);
        if (networkInfos == null) {
            return false;
        }
        for (NetworkInfo networkInfo : networkInfos) {
            // Null entries are skipped, because getNetworkInfo may return null for a network it no
            // longer knows.
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnectedNetwork(Context context) {
        NetworkInfo[] networkInfos = getNetworkInfos(context);
        if (networkInfos == null) {
            return false;
        }
        for (NetworkInfo networkInfo : networkInfos) {
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED)
                return true;
        }

        return false;

    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo[] getNetworkInfos(Context context) {
        // API 21 is the level that added getAllNetworks and getNetworkInfo(Network).
        if (Build.VERSION.SDK_INT >= 21) {
            return getAllNetworkInfos(context);
        } else {
            return getLegacyNetworkInfos(context);
        }
    }

    @SuppressLint("NewApi")
    private static NetworkInfo[] getAllNetworkInfos(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return null;
        }
        try {
            Network[] networks = connectivityManager.getAllNetworks();
            // An empty network list is treated like no information and returns null, not an empty
            // array.
            if (networks == null || networks.length == 0) {
                return null;
            }
            NetworkInfo[] networkInfos = new NetworkInfo[networks.length];
            for (int i = 0; i < networkInfos.length; i++) {
                networkInfos[i] = connectivityManager.getNetworkInfo(networks[i]);
            }
            return networkInfos;
        } catch (Exception e) {

        } catch (NoSuchMethodError e) {
            // NoSuchMethodError is an Error, not an Exception, so only it reaches this legacy
            // fallback; ordinary exceptions fall through to the null return below.
            return getLegacyNetworkInfos(context);
        }

        return null;
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo[] getLegacyNetworkInfos(Context context) {
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return null;
            }
            return connectivityManager.getAllNetworkInfo();
        } catch (Exception e) {
        }
        return null;
    }

}
