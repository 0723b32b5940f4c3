/*
 * Plain mutable holder for fourteen values, ten text and four whole numbers, read and written only
 * through matching getter and setter pairs that do no checks, conversion or copying. The block
 * comment above the fields pairs each field name with a placeholder, "string" for text and 0 for a
 * number, and the fields follow that list one for one, so a change to a field should be made in
 * both places.
 */
package cn.dratarex.zzh.bean;

public class WeijianCourseAuditionBean {

    /**
     * campaingVideo : string
     * classId : 0
     * description : string
     * header : string
     * name : string
     * projectName : string
     * smajor : string
     * subjectName : string
     * teachTime : 0
     * teacher : string
     * teacherDescription : string
     * teacherId : 0
     * teacherUnit : string
     * type : 0
     */

    private String campaingVideo;
    /**
     * As a primitive int, classId reads 0 until it is set, so a zero cannot be told apart from a
     * value that was never supplied; teachTime, teacherId and type behave the same way.
     */
    private int classId;
    /**
     * The String fields start as null, and each getter returns the stored reference unchanged, so
     * callers must handle null for any text that was never set.
     */
    private String description;
    private String header;
    private String name;
    private String projectName;
    private String smajor;
    private String subjectName;
    private int teachTime;
    private String teacher;
    private String teacherDescription;
    private int teacherId;
    private String teacherUnit;
    private int type;

    public String getCampaingVideo() {
        return campaingVideo;
    }

    public void setCampaingVideo(String campaingVideo) {
        this.campaingVideo = campaingVideo;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSmajor() {
        return smajor;
    }

    public void setSmajor(String smajor) {
        this.smajor = smajor;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTeacherDescription() {
        return teacherDescription;
    }

    public void setTeacherDescription(String teacherDescription) {
        this.teacherDescription = teacherDescription;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherUnit() {
        return teacherUnit;
    }

    public void setTeacherUnit(String teacherUnit) {
        this.teacherUnit = teacherUnit;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted and stored as given; no range or set of allowed values is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
