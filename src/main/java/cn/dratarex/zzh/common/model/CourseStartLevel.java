package cn.dratarex.zzh.common.model;

/**
 * Overall rating of a course or plan.
 */
public class CourseStartLevel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private float average;
        private float overallScore;

        public float getAverage() {
            return average;
        }

        public float getOverallScore() {
            return overallScore;
        }
    }
}
