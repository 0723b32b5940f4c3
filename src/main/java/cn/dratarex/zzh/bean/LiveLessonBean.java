package cn.dratarex.zzh.bean;

/**
 * One lesson of a live course; status tells whether it is coming, live or replayable.
 */
public class LiveLessonBean {
    private int lessonId;
    private int classId;
    private int coursewareId;
    private String chapterName;
    private String startTime;
    private int status;
    private String replayUrl;
    private boolean playing;
    private boolean beAboutToLive;
    private int isPass;
    private int lookRatio;

    public int getLessonId() {
        return lessonId;
    }

    public int getClassId() {
        return classId;
    }

    public int getCoursewareId() {
        return coursewareId;
    }

    public String getChapterName() {
        return chapterName;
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

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setBeAboutToLive(boolean beAboutToLive) {
        this.beAboutToLive = beAboutToLive;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getLookRatio() {
        return lookRatio;
    }

    public void setLookRatio(int lookRatio) {
        this.lookRatio = lookRatio;
    }
}
