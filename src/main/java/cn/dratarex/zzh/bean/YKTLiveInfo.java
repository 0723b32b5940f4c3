package cn.dratarex.zzh.bean;

import java.util.List;

/**
 * Live room information of the live API; classStatus 0 paused, 1 live, 2 ended.
 */
public class YKTLiveInfo {
    private String className;
    private int classType;
    private String imgUrl;
    private int classStatus;
    private long liveSurplusTime;
    private String notice;
    private List<LessonListBean> lessonList;

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getClassStatus() {
        return classStatus;
    }

    public long getLiveSurplusTime() {
        return liveSurplusTime;
    }

    public String getNotice() {
        return notice;
    }

    public List<LessonListBean> getLessonList() {
        return lessonList;
    }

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

        public boolean isPlayBack() {
            return playBack;
        }

        public void setPlayBack(boolean playBack) {
            this.playBack = playBack;
        }

        public void setBeAboutToLive(boolean beAboutToLive) {
            this.beAboutToLive = beAboutToLive;
        }
    }
}
