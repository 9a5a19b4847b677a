package lannevo.com.bivip.mock;

import lannevo.com.bivip.AssetReader;
import lannevo.com.bivip.utils.LogUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class MockLoader {

    // Reads the bundled mock response named after the last path segment of the request URL.
    public static String loadMock(String url) {
        try {
            List<String> components = Arrays.asList(new URL(url).getPath().split("/"));
            // A URL path of "/v1/ticker" maps to "api/tickerRsp.json". split drops trailing empty
            // segments, so "/v1/ticker/" maps to the same file.
            String mockPath = "api/" + components.get(components.size() - 1) + "Rsp.json";
            LogUtils.debug("Test", "get mock response from " + mockPath);
            return AssetReader.readAsset(mockPath);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Only a malformed URL reaches here, and callers get an empty body rather than null.
        return "";
    }

}
