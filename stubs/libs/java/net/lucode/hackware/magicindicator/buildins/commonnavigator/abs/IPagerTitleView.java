// Stand-in for MagicIndicator (not served by any registry), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;

/** The clear name of {@link d_2}. */
public interface IPagerTitleView extends d_2 {
}
