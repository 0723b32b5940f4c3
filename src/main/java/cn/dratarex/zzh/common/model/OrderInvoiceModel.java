/*
 * Invoice details for an order, mixing flags, contact data, company tax details, express options
 * and region ids and names, moved between Android components as a Parcelable. The no-arg
 * constructor gives an empty object that setters fill field by field. writeToParcel and the
 * protected Parcel constructor form a pair: values are written and read back in one fixed sequence
 * with matching types, and CREATOR calls that constructor when the system rebuilds an instance.
 * Getters and setters do nothing beyond reading or storing a field.
 */
package cn.dratarex.zzh.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单的发票
 */

public class OrderInvoiceModel implements Parcelable {


    /**
     * Leaves every int at 0, invoicePrice at 0.0 and every String null until a setter runs.
     */
    public OrderInvoiceModel() {
    }

    /**
     * Status and type codes stored as plain ints; no constants or checks here limit which values
     * they take.
     */
    private int isOpen;
    private int invoiceType;
    private int openType;
    /**
     * Contact fields; any of them may stay null, and writeString carries a null through a parcel
     * as null.
     */
    private String address;
    private String contacts;
    private String tel;
    private String email;
    private int isInfo;
    private int isUpdateEmail;
    private int serviceType;
    private String mark;
    /**
     * Express choice: a name string alongside an int id and an int pay type code.
     */
    private String expressName;
    private int expressId;
    private int expressPayType;
    /**
     * Company details for the invoice; all are free-form strings with no format checks, so tax and
     * bank numbers keep any leading zeros.
     */
    private String invoName;
    private String payerNumber;
    private String registerAddress;
    private String registerTel;
    private String companyBank;
    private String companyNumber;
    /**
     * pfrom, confirmUid and backReson are stored and parcelled like the rest, with no logic of
     * their own here.
     */
    private int pfrom;
    private int confirmUid;
    private String backReson;
    /**
     * Region data is kept twice, as int ids and as display names, and setters never keep the two
     * in step, so a caller that changes one must change the other.
     */
    private int cityId;
    private int puid;
    private String cityName;
    private String areaName;
    private String invoiceNumber;
    private String applicationName;

    /**
     * The only double field; it is parcelled with writeDouble, so a price such as 12.5 comes back
     * as 12.5 without string conversion.
     */
    private double invoicePrice;
    /**
     * cuid, invoiceCode and the ids that follow are parcelled after invoicePrice, in this
     * declaration order.
     */
    private int cuid;
    private String invoiceCode;
    private int  provinceId;
    private int invoiceFrom;
    private int areaId;
    private int  redUid;
    private String provinceName;

    public String getAddress() {
        return address;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBackReson() {
        return backReson;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCompanyBank() {
        return companyBank;
    }

    public String getCompanyNumber() {
        return companyNumber;
    }

    public int getConfirmUid() {
        return confirmUid;
    }

    public String getContacts() {
        return contacts;
    }

    public int getCuid() {
        return cuid;
    }

    public String getEmail() {
        return email;
    }

    public int getExpressId() {
        return expressId;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getExpressPayType() {
        return expressPayType;
    }

    public String getInvoName() {
        return invoName;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public int getInvoiceFrom() {
        return invoiceFrom;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * Returns the raw double; no rounding or currency formatting is done here.
     */
    public double getInvoicePrice() {
        return invoicePrice;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getIsInfo() {
        return isInfo;
    }

    /**
     * Whether the e-mail given here should replace the account's; the app never sets it, so 0.
     */
    public int getIsUpdateEmail() {
        return isUpdateEmail;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getMark() {
        return mark;
    }

    public int getOpenType() {
        return openType;
    }

    public String getPayerNumber() {
        return payerNumber;
    }

    public int getPfrom() {
        return pfrom;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getPuid() {
        return puid;
    }

    public int getRedUid() {
        return redUid;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterTel() {
        return registerTel;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBackReson(String backReson) {
        this.backReson = backReson;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyBank(String companyBank) {
        this.companyBank = companyBank;
    }

    public void setCompanyNumber(String companyNumber) {
        this.companyNumber = companyNumber;
    }

    public void setConfirmUid(int confirmUid) {
        this.confirmUid = confirmUid;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCuid(int cuid) {
        this.cuid = cuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressPayType(int expressPayType) {
        this.expressPayType = expressPayType;
    }

    public void setInvoName(String invoName) {
        this.invoName = invoName;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceFrom(int invoiceFrom) {
        this.invoiceFrom = invoiceFrom;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * Accepts any double, including negative values.
     */
    public void setInvoicePrice(double invoicePrice) {
        this.invoicePrice = invoicePrice;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsInfo(int isInfo) {
        this.isInfo = isInfo;
    }

    /**
     * Stores the int as given; nothing restricts it to 0 or 1.
     */
    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPayerNumber(String payerNumber) {
        this.payerNumber = payerNumber;
    }

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPuid(int puid) {
        this.puid = puid;
    }

    public void setRedUid(int redUid) {
        this.redUid = redUid;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterTel(String registerTel) {
        this.registerTel = registerTel;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    /**
     * Writes values in a fixed sequence that the Parcel constructor reads back one for one; a
     * Parcel carries no field names, so inserting, removing or reordering a write without the same
     * change there shifts every later read. For example, if a writeString were moved ahead of
     * writeInt(isOpen), the reader would take string bytes as isOpen and every field after would
     * be misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first three ints are written before any string, matching the first three readInt
        // calls.
        dest.writeInt(this.isOpen);
        dest.writeInt(this.invoiceType);
        dest.writeInt(this.openType);
        dest.writeString(this.address);
        dest.writeString(this.contacts);
        dest.writeString(this.tel);
        dest.writeString(this.email);
        dest.writeInt(this.isInfo);
        // serviceType follows isInfo directly, just as the reader expects.
        dest.writeInt(this.serviceType);
        dest.writeString(this.mark);
        dest.writeString(this.expressName);
        dest.writeInt(this.expressId);
        dest.writeInt(this.expressPayType);
        dest.writeString(this.invoName);
        dest.writeString(this.payerNumber);
        dest.writeString(this.registerAddress);
        dest.writeString(this.registerTel);
        dest.writeString(this.companyBank);
        dest.writeString(this.companyNumber);
        dest.writeInt(this.pfrom);
        dest.writeInt(this.confirmUid);
        dest.writeString(this.backReson);
        dest.writeInt(this.cityId);
        dest.writeInt(this.puid);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeString(this.invoiceNumber);
        dest.writeString(this.applicationName);
        // A double occupies a different width than an int, so changing this to writeInt without
        // changing readDouble would misalign every later field.
        dest.writeDouble(this.invoicePrice);
        dest.writeInt(this.cuid);
        dest.writeString(this.invoiceCode);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.invoiceFrom);
        dest.writeInt(this.areaId);
        dest.writeInt(this.redUid);
        dest.writeString(this.provinceName);
    }

    /**
     * Rebuilds an instance by reading in exactly the writeToParcel sequence; each readInt,
     * readString and readDouble must line up with the write of the same type in the same position.
     */
    protected OrderInvoiceModel(Parcel in) {
        this.isOpen = in.readInt();
        this.invoiceType = in.readInt();
        this.openType = in.readInt();
        this.address = in.readString();
        this.contacts = in.readString();
        this.tel = in.readString();
        this.email = in.readString();
        this.isInfo = in.readInt();
        this.serviceType = in.readInt();
        this.mark = in.readString();
        this.expressName = in.readString();
        this.expressId = in.readInt();
        this.expressPayType = in.readInt();
        this.invoName = in.readString();
        this.payerNumber = in.readString();
        this.registerAddress = in.readString();
        this.registerTel = in.readString();
        this.companyBank = in.readString();
        this.companyNumber = in.readString();
        this.pfrom = in.readInt();
        this.confirmUid = in.readInt();
        this.backReson = in.readString();
        this.cityId = in.readInt();
        this.puid = in.readInt();
        this.cityName = in.readString();
        this.areaName = in.readString();
        this.invoiceNumber = in.readString();
        this.applicationName = in.readString();
        // Reads the double written between applicationName and cuid.
        this.invoicePrice = in.readDouble();
        this.cuid = in.readInt();
        this.invoiceCode = in.readString();
        this.provinceId = in.readInt();
        this.invoiceFrom = in.readInt();
        this.areaId = in.readInt();
        this.redUid = in.readInt();
        this.provinceName = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel;
     * without it unparcelling fails at run time.
     */
    public static final Parcelable.Creator<OrderInvoiceModel> CREATOR = new Parcelable.Creator<OrderInvoiceModel>() {
        @Override
        public OrderInvoiceModel createFromParcel(Parcel source) {
            return new OrderInvoiceModel(source);
        }

        @Override
        public OrderInvoiceModel[] newArray(int size) {
            // Returns an array of nulls sized for the caller to fill.
            return new OrderInvoiceModel[size];
        }
    };

    /**
     * 0 signals that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}
