/*
 * Parcelable pair of an int type and an ArrayList of HomeCourseModel, so one home section can
 * travel in a Bundle or Intent. writeToParcel and the Parcel constructor must keep the same order:
 * the int first, then the list.
 */
package cn.dratarex.zzh.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeFinalModel implements Parcelable {
    private int type;
    private ArrayList<HomeCourseModel> list;

    public HomeFinalModel(int type, ArrayList<HomeCourseModel> list) {
        this.type = type;
        this.list = list;
    }

    public ArrayList<HomeCourseModel> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(ArrayList<HomeCourseModel> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        // writeList stores each element by class, so the reading side needs HomeCourseModel's
        // class loader to rebuild them.
        dest.writeList(this.list);
    }

    public HomeFinalModel() {
    }

    protected HomeFinalModel(Parcel in) {
        this.type = in.readInt();
        // readList appends into an existing list, so one is created first.
        this.list = new ArrayList<HomeCourseModel>();
        in.readList(this.list, HomeCourseModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeFinalModel> CREATOR = new Parcelable.Creator<HomeFinalModel>() {
        @Override
        public HomeFinalModel createFromParcel(Parcel source) {
            return new HomeFinalModel(source);
        }

        @Override
        public HomeFinalModel[] newArray(int size) {
            return new HomeFinalModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }
}
