package cn.dratarex.zzh.bean;

/**
 * Live room information of the live API.
 */
public class YKTLiveInfo {

    public static class LessonListBean {
        private int id;
        private String name;
        private String startTime;
        private int status;
        private String replayUrl;
        private boolean playBack;
        private boolean beAboutToLive;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getReplayUrl() {
            return replayUrl;
        }

        public void setPlayBack(boolean playBack) {
            this.playBack = playBack;
        }

        public void setBeAboutToLive(boolean beAboutToLive) {
            this.beAboutToLive = beAboutToLive;
        }
    }
}
