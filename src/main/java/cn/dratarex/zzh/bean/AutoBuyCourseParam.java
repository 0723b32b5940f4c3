/*
 * Collects the input for an automatic course selection: profession and public hour totals, a train
 * type, a year, and a list of per-type hour entries. The scalar fields are filled through setters.
 * The list is stored by reference as passed and has no getter. The nested entries are fixed by
 * their constructor and expose no accessors, so their values can only be read at field level, for
 * example by reflection.
 */
package cn.dratarex.zzh.bean;

import java.util.List;

/**
 * 自动选课入参
 */
public class AutoBuyCourseParam {

    private double selectedProfessionHour;
    private List<SelectedProfessions> selectedProfessions;
    private double selectedPublicHour;
    private int trainType;
    private int year;

    public double getSelectedProfessionHour() {
        return selectedProfessionHour;
    }

    public double getSelectedPublicHour() {
        return selectedPublicHour;
    }

    public int getTrainType() {
        return trainType;
    }

    public int getYear() {
        return year;
    }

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
     * One selected type: its id, the hours chosen for it and its name, all fixed at construction
     * because the class has no setters.
     */
    public static class SelectedProfessions {

        private int typeId;
        private double learnHour;
        private String typeName;

        public SelectedProfessions(int typeId, double learnHour, String typeName) {
            this.typeId = typeId;
            this.learnHour = learnHour;
            this.typeName = typeName;
        }
    }
}
