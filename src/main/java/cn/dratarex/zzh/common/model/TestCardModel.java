package cn.dratarex.zzh.common.model;

/**
 * Card price as a double and card number as a string. They default to 0 and null.
 */
public class TestCardModel {

    private double cardPrice;
    private String cardNumber;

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
}
