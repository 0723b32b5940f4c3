/*
 * Test card record: price and card number with getters and setters, then ids, a certificate URL
 * and status, remain, restudy and error fields that are read through getters.
 */
package cn.dratarex.zzh.common.model;

public class TestCardModel {

    /**
     * Price is a double and card number a string, so a number with leading zeros keeps them.
     */
    private double cardPrice;
    private String cardNumber;
    /**
     * Fields of the card list: the card, its plan and certificate, how many studies remain, and
     * the status the list and its action button show.
     */
    private int id;
    private int cardId;
    private int planId;
    private int certId;
    private String certUrl;
    private int isDownload;
    private int restudy;
    private int remain;
    /**
     * status is the only one of these fields with a setter, so it is the only one a caller can
     * change through a method here.
     */
    private int status;
    private int showError;
    private String errorMessage;

    public String getCardNumber() {
        return cardNumber;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

    public int getId() {
        return id;
    }

    public int getCardId() {
        return cardId;
    }

    public int getPlanId() {
        return planId;
    }

    public int getCertId() {
        return certId;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public int getRestudy() {
        return restudy;
    }

    public int getRemain() {
        return remain;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowError() {
        return showError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
