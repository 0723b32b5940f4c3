// Stand-in for the modified JiaoZiVideoPlayer fork (cn.jzvd; no registry serves it), written from the app's callers.
package cn.jzvd;

import java.util.HashMap;

/** What a player plays: one url, its title and request headers. */
public class JZDataSource {
    public Object url;
    public String title;
    public HashMap<String, String> headerMap = new HashMap<>();
    public boolean looping = false;

    public JZDataSource(Object url, String title) {
        this.url = url;
        this.title = title;
    }

    public Object getCurrentUrl() {
        return url;
    }

    public boolean containsTheUrl(Object object) {
        return object != null && object.equals(url);
    }
}
