package cn.dratarex.zzh.bean;

import java.util.List;

/**
 * One page of teachers.
 */
public class TeacherListBean {
    private List<Teacher> list;

    public List<Teacher> getList() {
        return list;
    }

    public static class Teacher {
        private int id;
        private String name;
        private String header;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }
    }
}
