package cn.dratarex.zzh.common.model;

/**
 * Request body naming an exam card.
 */
public class TestCardNameModel {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
