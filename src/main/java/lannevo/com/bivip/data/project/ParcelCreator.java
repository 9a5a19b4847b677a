/*
 * Restores ProjectItem objects through the ProjectItem Parcel constructor and creates ProjectItem
 * arrays of the requested size for Android parceling.
 */
package lannevo.com.bivip.data.project;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator<ProjectItem>{
    @Override
    public ProjectItem createFromParcel(Parcel source) {
        return new ProjectItem(source);
    }

    @Override
    public ProjectItem[] newArray(int size) {
        return new ProjectItem[size];
    }
}
