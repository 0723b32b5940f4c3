/*
 * Response model whose data pairs an OrderInvoiceModel address with a PlanCourseModel, each
 * settable independently.
 */
package cn.dratarex.zzh.common.model;

public class PlanCourseDataModel extends BaseModel {

    private PlanCourseData data;

    public PlanCourseData getData() {
        return data;
    }

    public void setData(PlanCourseData data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing PlanCourseDataModel;
     * either field may be null.
     */
    public class PlanCourseData {

        private OrderInvoiceModel address;

        private PlanCourseModel planMap;


        public OrderInvoiceModel getAddress() {
            return address;
        }

        public PlanCourseModel getPlanMap() {
            return planMap;
        }

        public void setAddress(OrderInvoiceModel address) {
            this.address = address;
        }

        public void setPlanMap(PlanCourseModel planMap) {
            this.planMap = planMap;
        }
    }
}
