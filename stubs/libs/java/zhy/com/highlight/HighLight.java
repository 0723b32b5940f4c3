// Stand-in for HighLight (a guide-overlay library; not served by any registry), written from the app's callers.
package zhy.com.highlight;

import zhy.com.highlight.marker.HighlightMarker;

/** A guide overlay; the app only ever moves it on (next()), and never shows one. */
public class HighLight implements HighlightMarker {
    /** Goes to the next highlight, or removes the overlay after the last. */
    public void next() {
    }
}
