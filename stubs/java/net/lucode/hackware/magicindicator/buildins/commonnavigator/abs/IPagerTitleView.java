// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab strip that follows a pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab's title: told when its page is selected, deselected, entered or left. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
