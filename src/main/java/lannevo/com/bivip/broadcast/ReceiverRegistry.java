/*
 * Keeps one app-wide map from an action string to the BroadcastReceiver registered for it, so a
 * receiver can later be unregistered by its tag alone. Registration builds an IntentFilter whose
 * single action is the tag, optionally limited to one data scheme.
 */
package lannevo.com.bivip.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ReceiverRegistry {
    private Context context;
    private static ReceiverRegistry instance;
    private Map<String, BroadcastReceiver> receivers;

    private ReceiverRegistry(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        this.context = context.getApplicationContext();
        receivers = new HashMap<>();
    }

    public static ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (ReceiverRegistry.class) {
                if (instance == null) {
                    instance = new ReceiverRegistry(context);
                }
            }
        }
        return instance;
    }

    public void unregister(String tag) {
        if (receivers != null) {
            BroadcastReceiver receiver = receivers.remove(tag);
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        }
    }

    /** Unregisters this receiver, which a later one may have replaced under the same tag. */
    public void unregister(String tag, BroadcastReceiver receiver) {
        // Identity comparison leaves a newer receiver under the same tag in the map; the given
        // receiver is unregistered from the context either way.
        if (receivers.get(tag) == receiver) {
            receivers.remove(tag);
        }
        context.unregisterReceiver(receiver);
    }

    public void register(String tag, BroadcastReceiver receiver) {
        registerWithScheme(tag, receiver, "");
    }

    public void registerWithScheme(String tag, BroadcastReceiver receiver, String scheme) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(tag);
            if (!TextUtils.isEmpty(scheme)) {
                intentFilter.addDataScheme(scheme);
            }
            context.registerReceiver(receiver, intentFilter);
            // The entry is written only after registerReceiver succeeds; a second registration
            // under a tag overwrites the entry without unregistering the earlier receiver.
            receivers.put(tag, receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerPackage(String tag, BroadcastReceiver receiver) {
        // With the "package" scheme the filter matches only broadcasts whose data URI uses that
        // scheme.
        registerWithScheme(tag, receiver, "package");
    }
}
