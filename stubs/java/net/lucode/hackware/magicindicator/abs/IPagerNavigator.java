// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab strip that follows a pager.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: told of the pager's moves. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
