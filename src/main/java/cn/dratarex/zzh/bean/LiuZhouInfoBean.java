/*
 * Carries four nullable Integer values and makes them Parcelable so they can pass between Android
 * components. writeToParcel and the Parcel constructor must keep the same field order (preJobYear,
 * trainType, status, isCurrentYearUser). A Parcel is read back in sequence with no field names, so
 * reordering one side alone makes every later value land in the wrong field.
 */
package cn.dratarex.zzh.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiuZhouInfoBean implements Parcelable {

    private Integer preJobYear;
    private Integer trainType;
    private Integer status;
    private Integer isCurrentYearUser;

    /**
     * Reads a marker byte for each field: 0 restores null, and any other value means an int
     * follows, which is read next.
     */
    protected LiuZhouInfoBean(Parcel in) {
        if (in.readByte() == 0) {
            preJobYear = null;
        } else {
            preJobYear = in.readInt();
        }
        if (in.readByte() == 0) {
            trainType = null;
        } else {
            trainType = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            isCurrentYearUser = null;
        } else {
            isCurrentYearUser = in.readInt();
        }
    }

    /**
     * Android builds instances from a Parcel through this CREATOR; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<LiuZhouInfoBean> CREATOR = new Creator<LiuZhouInfoBean>() {
        @Override
        public LiuZhouInfoBean createFromParcel(Parcel in) {
            return new LiuZhouInfoBean(in);
        }

        @Override
        public LiuZhouInfoBean[] newArray(int size) {
            return new LiuZhouInfoBean[size];
        }
    };

    public Integer getIsCurrentYearUser() {
        return isCurrentYearUser;
    }

    public Integer getPreJobYear() {
        return preJobYear;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTrainType() {
        return trainType;
    }

    public void setIsCurrentYearUser(Integer isCurrentYearUser) {
        this.isCurrentYearUser = isCurrentYearUser;
    }

    public void setPreJobYear(Integer preJobYear) {
        this.preJobYear = preJobYear;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTrainType(Integer trainType) {
        this.trainType = trainType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written as a presence byte followed, only when non-null, by its int. For
        // example, preJobYear null and trainType 3 produce byte 0, then byte 1 followed by int 3.
        if (preJobYear == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(preJobYear);
        }
        if (trainType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(trainType);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (isCurrentYearUser == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isCurrentYearUser);
        }
    }
}
