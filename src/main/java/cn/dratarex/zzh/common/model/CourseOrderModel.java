/*
 * Extends BaseModel with a CourseOrderData payload that groups an OrderInvoiceModel address, a
 * list of class ids, the ShoppingCarModel entries and a hasLost flag; the holder only stores what
 * its setters are given.
 */
package cn.dratarex.zzh.common.model;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderModel extends BaseModel {

    private CourseOrderData data;

    public CourseOrderData getData() {
        return data;
    }

    public void setData(CourseOrderData data) {
        this.data = data;
    }

    public class CourseOrderData {

        /**
         * Typed as OrderInvoiceModel, so the address comes with all of that model's invoice
         * fields.
         */
        private OrderInvoiceModel address;
        private List<Integer> classIds;
        /**
         * Declared as ArrayList rather than List, so setClassMap accepts only ArrayList instances.
         */
        private ArrayList<ShoppingCarModel> classMap;

        private boolean hasLost;

        public OrderInvoiceModel getAddress() {
            return address;
        }

        public List<Integer> getClassIds() {
            return classIds;
        }

        public ArrayList<ShoppingCarModel> getClassMap() {
            return classMap;
        }

        public boolean isHasLost() {
            return hasLost;
        }

        public void setAddress(OrderInvoiceModel address) {
            this.address = address;
        }

        public void setClassIds(List<Integer> classIds) {
            this.classIds = classIds;
        }

        public void setClassMap(ArrayList<ShoppingCarModel> classMap) {
            this.classMap = classMap;
        }

        public void setHasLost(boolean hasLost) {
            this.hasLost = hasLost;
        }
    }

}
