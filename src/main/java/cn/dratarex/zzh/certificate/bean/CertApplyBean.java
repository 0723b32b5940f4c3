/*
 * Serializable holder for one certificate's application settings: name, tips, preview image, the
 * application window as start and end strings, a year string, several integer type codes and lower
 * and upper hour bounds for two hour categories. The course certificate fragment stores a whole
 * instance in a Bundle with putSerializable and opens the apply screen with it, so every field
 * added here must itself be serializable for that hand-off to keep working.
 */
package cn.dratarex.zzh.certificate.bean;

import java.io.Serializable;

public class CertApplyBean implements Serializable {

    /**
     * The four hour bounds are boxed Double, so each stays null when the source never sets it,
     * unlike the int fields, which default to 0; unboxing one into a double without a null check
     * throws.
     */
    private Double maxGxHour;
    private Double  maxZyHour;
    private Double  minGxHour;
    private Double minZyHour;
    /**
     * The int codes default to 0 when never set, so a 0 read back cannot be told apart from a
     * value that was never supplied.
     */
    private int id; //证书ID
    private int classType; // 课程类型
    private int trainType; // 进修类型
    private int timeType; // 限制年限类型
    private int hourLimit; // 是否限制学习课时
    private String previewUrl; // 样图
    /**
     * Times and years are kept as raw strings with no parsing here, so their format is whatever
     * the producer gave.
     */
    private String certEndTime; // 证书可申请结束时间
    private String certName; // 证书名称
    private String certStartTime; // 证书可申请开始时间
    private String certTips; // 申请提示
    private String certYears; // 年度

    public String getCertEndTime() {
        return certEndTime;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertStartTime() {
        return certStartTime;
    }

    public String getCertTips() {
        return certTips;
    }

    public String getCertYears() {
        return certYears;
    }

    public int getClassType() {
        return classType;
    }

    public int getHourLimit() {
        return hourLimit;
    }

    public int getId() {
        return id;
    }

    public Double getMaxGxHour() {
        return maxGxHour;
    }

    public Double getMaxZyHour() {
        return maxZyHour;
    }

    public Double getMinGxHour() {
        return minGxHour;
    }

    public Double getMinZyHour() {
        return minZyHour;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setCertEndTime(String certEndTime) {
        this.certEndTime = certEndTime;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertStartTime(String certStartTime) {
        this.certStartTime = certStartTime;
    }

    public void setCertTips(String certTips) {
        this.certTips = certTips;
    }

    public void setCertYears(String certYears) {
        this.certYears = certYears;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setHourLimit(int hourLimit) {
        this.hourLimit = hourLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxGxHour(Double maxGxHour) {
        this.maxGxHour = maxGxHour;
    }

    public void setMaxZyHour(Double maxZyHour) {
        this.maxZyHour = maxZyHour;
    }

    public void setMinGxHour(Double minGxHour) {
        this.minGxHour = minGxHour;
    }

    public void setMinZyHour(Double minZyHour) {
        this.minZyHour = minZyHour;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }
}
