/*
 * Holds two nullable Integer values, isPass and lookRatio, with plain accessors; each reads back
 * null until it is set.
 */
package cn.dratarex.zzh.bean;

public class LiveLookProgress {

    private Integer isPass;
    private Integer lookRatio;

    public Integer getIsPass() {
        return isPass;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public Integer getLookRatio() {
        return lookRatio;
    }

    public void setLookRatio(Integer lookRatio) {
        this.lookRatio = lookRatio;
    }
}
