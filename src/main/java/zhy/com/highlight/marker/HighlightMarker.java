/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package zhy.com.highlight.marker;

public interface HighlightMarker
{
}
