/*
 * Describes an available app update and answers three questions about it: whether the update time
 * has passed (canUpdateApp), which version code to compare against (getVersionCode), and whether
 * the update is forced (isForceUpdateFlag). It is Serializable so it can be passed between
 * components whole.
 */
package cn.dratarex.zzh.bean;

import android.text.TextUtils;

import cn.dratarex.zzh.common.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class UpdateBean implements Serializable {
    private int id;
    private String version;
    private int versionCode;
    private String downUrl;
    private String content;
    private int type;
    private int isChange;
    private String updateTime;
    private int isGray;

    /**
     * Returns true when updateTime is null, empty or unparsable. Otherwise it returns true only
     * once the current time is strictly after the parsed updateTime.
     */
    public boolean canUpdateApp() {
        Date time = TextUtils.isEmpty(updateTime) ? null : DateUtil.parseDefaultDate(updateTime);
        return time == null || new Date().compareTo(time) > 0;
    }

    public String getContent() {
        return content;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsChange() {
        return isChange;
    }

    public int getIsGray() {
        return isGray;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns 0 when version is null or empty, even if versionCode is set. Otherwise a positive
     * versionCode wins. If versionCode is 0 or negative, the dots are stripped from version and
     * the rest is parsed, so "2.3.1" gives 231; any other non-digit character left over makes it
     * throw NumberFormatException.
     */
    public int getVersionCode() {
        if (TextUtils.isEmpty(version))
            return 0;
        if (versionCode > 0) {
            return versionCode;
        } else {
            return Integer.parseInt(version.replace(".", ""));
        }
    }

    /**
     * Any positive isChange forces the update; 0 or a negative value does not.
     */
    public boolean isForceUpdateFlag() {
        return isChange > 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public void setIsGray(int isGray) {
        this.isGray = isGray;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
