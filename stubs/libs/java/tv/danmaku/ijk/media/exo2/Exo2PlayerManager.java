// Plain stand-in for GSYVideoPlayer (not served by any registry; a renderer on android.media.MediaPlayer), written from the app's callers.
package tv.danmaku.ijk.media.exo2;

/** The engine choice handed to PlayerFactory; the stand-in always plays on MediaPlayer. */
public class Exo2PlayerManager {
}
