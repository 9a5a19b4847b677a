/*
 * Gson TypeToken subclass whose generic superclass records List<AdvertInfo>, so JSON can be parsed
 * into that list type despite erasure.
 */
package lannevo.com.bivip.share;

import com.google.gson.reflect.TypeToken;

import lannevo.com.bivip.model.AdvertInfo;

import java.util.List;

class AdListTypeToken extends TypeToken<List<AdvertInfo>> {
    final AdActivity activity;

    AdListTypeToken(AdActivity activity) {
        this.activity = activity;
    }
}
