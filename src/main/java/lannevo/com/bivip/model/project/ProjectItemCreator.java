/*
 * Raw Parcelable.Creator for ProjectItem whose two interface methods delegate to typed helpers.
 * newArray returns a real ProjectItem[], so casting to the typed array works.
 */
package lannevo.com.bivip.model.project;

import android.os.Parcel;
import android.os.Parcelable;

final class ProjectItemCreator implements Parcelable.Creator {

    public ProjectItem createItem(Parcel source) {
        return new ProjectItem(source);
    }

    public ProjectItem[] createArray(int size) {
        return new ProjectItem[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
