/*
 * Collects the inputs for an order settlement: two hour totals, a trainType, a year and a list of
 * per-type hour entries. It has setters but no getters, so its values can only be read back
 * through reflection, such as by a serializer that reads fields directly.
 */
package cn.dratarex.zzh.bean;

import java.util.List;

public class OrderAppSettleParam {

    private double selectedProfessionHour;
    private double selectedPublicHour;
    private int trainType;
    private int year;
    private List<SelectedProfessions> selectedProfessions;

    public void setSelectedProfessionHour(double selectedProfessionHour) {
        this.selectedProfessionHour = selectedProfessionHour;
    }

    public void setSelectedProfessions(List<SelectedProfessions> selectedProfessions) {
        this.selectedProfessions = selectedProfessions;
    }

    public void setSelectedPublicHour(double selectedPublicHour) {
        this.selectedPublicHour = selectedPublicHour;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Each entry pairs a typeId with its learnHour; both are fixed at construction and there are
     * no setters.
     */
    public static class SelectedProfessions {

        private int typeId;
        private double learnHour;

        public SelectedProfessions(int typeId, double learnHour) {
            this.typeId = typeId;
            this.learnHour = learnHour;
        }
    }
}
