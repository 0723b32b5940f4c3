// Stand-in for MagicIndicator (not served by any registry), written from the app's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;

/** The clear name of {@link c_2}. */
public interface IPagerIndicator extends c_2 {
}
