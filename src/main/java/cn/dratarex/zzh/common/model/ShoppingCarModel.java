/*
 * Cart entry for one class: ids, purchase flags, display text, price, percent and result values,
 * plus an isChecked flag set through setChecked. It implements Parcelable so entries can move
 * between Android components; writeToParcel and the protected Parcel constructor write and read a
 * fixed sequence of values that must match in type and order, and CREATOR uses that constructor.
 * The no-arg constructor leaves every field at its default until setters fill it.
 */
package cn.dratarex.zzh.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 购物车的实体类
 */

public class ShoppingCarModel implements Parcelable{

    public ShoppingCarModel() {

    }

    /**
     * isBuy and classWasBuy are both int codes; nothing here ties them together or restricts their
     * values.
     */
    private int isBuy;
    private int shoppingId;
    private int cid;
    private int teachTime;
    private String appImg;
    /**
     * Doubles here (price, percent, showResult, classHour) go through writeDouble and readDouble,
     * keeping full precision across a parcel.
     */
    private double price;
    private String name;
    private String teacher;
    private String oteacher;
    private String description;
    private int type;
    private int unit;
    private int style;
    private int classWasBuy;
    private double percent;
    /**
     * A boolean field named isChecked, so its getter is isChecked() and its setter
     * setChecked(boolean).
     */
    private boolean isChecked;
    private double showResult;

    private int weiJianFlag;
    private double classHour;

    public double getClassHour() {
        return classHour;
    }

    /**
     * trainType and trainYear are plain ints with getters and setters; both default to 0.
     */
    private int trainType;
    private int trainYear;

    public int getTrainType() {
        return trainType;
    }

    public int getTrainYear() {
        return trainYear;
    }


    public int getWeiJianFlag() {
        return weiJianFlag;
    }

    public int getClassWasBuy() {
        return classWasBuy;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getShoppingId() {
        return shoppingId;
    }

    public double getPrice() {
        return price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public String getAppImg() {
        return appImg;
    }

    public int getStyle() {
        return style;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getCid() {
        return cid;
    }

    public double getPercent() {
        return percent;
    }

    public double getShowResult() {
        return showResult;
    }

    public int getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public String getOteacher() {
        return oteacher;
    }

    public String getTeacher() {
        return teacher;
    }



    public void setAppImg(String appImg) {
        this.appImg = appImg;
    }

    /**
     * The parameter is named checked, so the field is assigned without this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setClassWasBuy(int classWasBuy) {
        this.classWasBuy = classWasBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setOteacher(String oteacher) {
        this.oteacher = oteacher;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setShoppingId(int shoppingId) {
        this.shoppingId = shoppingId;
    }

    public void setShowResult(double showResult) {
        this.showResult = showResult;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setWeiJianFlag(int weiJianFlag) {
        this.weiJianFlag = weiJianFlag;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public void setTrainYear(int trainYear) {
        this.trainYear = trainYear;
    }

    /**
     * Writes a fixed sequence that the Parcel constructor mirrors; a Parcel carries no names, so
     * any added, removed or reordered write needs the same change in the reader, or every later
     * value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isBuy);
        dest.writeInt(this.shoppingId);
        dest.writeInt(this.cid);
        dest.writeInt(this.teachTime);
        dest.writeString(this.appImg);
        dest.writeDouble(this.price);
        dest.writeString(this.name);
        dest.writeString(this.teacher);
        dest.writeString(this.oteacher);
        dest.writeString(this.description);
        dest.writeInt(this.type);
        dest.writeInt(this.unit);
        dest.writeInt(this.style);
        dest.writeDouble(this.percent);
        // The boolean is stored as a byte, 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.showResult);
        dest.writeDouble(this.classHour);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, with matching int, String,
     * double and byte reads.
     */
    protected ShoppingCarModel(Parcel in) {
        this.isBuy = in.readInt();
        this.shoppingId = in.readInt();
        this.cid = in.readInt();
        this.teachTime = in.readInt();
        this.appImg = in.readString();
        this.price = in.readDouble();
        this.name = in.readString();
        this.teacher = in.readString();
        this.oteacher = in.readString();
        this.description = in.readString();
        this.type = in.readInt();
        this.unit = in.readInt();
        this.style = in.readInt();
        this.percent = in.readDouble();
        // Any nonzero byte is taken as true, so the 1 written for a checked entry comes back as
        // true.
        this.isChecked = in.readByte() != 0;
        this.showResult = in.readDouble();
        this.classHour = in.readDouble();
    }

    /**
     * Android requires this public static CREATOR field to rebuild entries from a Parcel, for
     * example when a list of them is read back.
     */
    public static final Parcelable.Creator<ShoppingCarModel> CREATOR = new Parcelable.Creator<ShoppingCarModel>() {
        @Override
        public ShoppingCarModel createFromParcel(Parcel source) {
            return new ShoppingCarModel(source);
        }

        @Override
        public ShoppingCarModel[] newArray(int size) {
            return new ShoppingCarModel[size];
        }
    };

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
