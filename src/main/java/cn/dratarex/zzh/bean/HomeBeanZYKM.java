package cn.dratarex.zzh.bean;

/**
 * A subject tile of the Hunan home page: its dictionary id, icon and name.
 */
public class HomeBeanZYKM {
    private int id;
    private int image;
    private String name;

    public HomeBeanZYKM(int id, int image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
