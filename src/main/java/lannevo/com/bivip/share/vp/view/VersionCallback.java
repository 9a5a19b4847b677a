/*
 * View callback receiving version info, or null when none was returned.
 */
package lannevo.com.bivip.share.vp.view;

import lannevo.com.bivip.model.version.VersionInfo;

public interface VersionCallback {
    void onBibClick(VersionInfo versionInfo);
}
