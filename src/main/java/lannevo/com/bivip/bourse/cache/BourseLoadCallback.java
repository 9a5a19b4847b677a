/*
 * Receives the bourse list response and stores it in BourseCache, replacing the list and
 * rebuilding the name map.
 */
package lannevo.com.bivip.bourse.cache;

import lannevo.com.bivip.data.bourselist.DataListRsp;
import lannevo.com.bivip.model.BourseBrief;
import lannevo.com.bivip.network.ApiClient;
import lannevo.com.bivip.network.NetResult;

import java.util.concurrent.ConcurrentHashMap;

final class BourseLoadCallback extends ApiClient.ResponseCallback<NetResult<DataListRsp>> {
    @Override
    public void onSuccess(NetResult<DataListRsp> result) {
        // An empty or missing payload leaves any data already cached in place.
        if (result == null || result.getData() == null) {
            return;
        }

        BourseCache.bourses = result.getData().getData();
        // A new map is built on each success, and when two entries share a name the later one
        // wins.
        BourseCache.bourseByName = new ConcurrentHashMap<>();
        if (BourseCache.bourses != null) {
            for (BourseBrief bourse : BourseCache.bourses) {
                BourseCache.bourseByName.put(bourse.getBourseName(), bourse);
            }
        }

    }
}
