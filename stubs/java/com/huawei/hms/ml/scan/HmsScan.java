/* Stand-in for the Huawei HMS scan kit (com.huawei.hms, not served by any registry here): only the members this app calls. */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/** A scan result: the code's text. It comes back in the result intent under ScanUtil.RESULT. */
public class HmsScan implements Parcelable {

    public static final int ALL_SCAN_TYPE = 0;

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
