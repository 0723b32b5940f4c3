package cn.dratarex.zzh.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject tile of the Hunan home page: its dictionary id, icon and name. Parcelable, so a list
 * of tiles can be handed to the tile fragment in its arguments.
 */
public class HomeBeanZYKM implements Parcelable {
    private int id;
    private int image;
    private String name;

    public HomeBeanZYKM(int id, int image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    protected HomeBeanZYKM(Parcel in) {
        id = in.readInt();
        image = in.readInt();
        name = in.readString();
    }

    public static final Creator<HomeBeanZYKM> CREATOR = new Creator<HomeBeanZYKM>() {
        @Override
        public HomeBeanZYKM createFromParcel(Parcel in) {
            return new HomeBeanZYKM(in);
        }

        @Override
        public HomeBeanZYKM[] newArray(int size) {
            return new HomeBeanZYKM[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(image);
        dest.writeString(name);
    }
}
