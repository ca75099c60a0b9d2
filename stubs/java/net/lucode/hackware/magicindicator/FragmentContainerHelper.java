// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a tab strip that follows a pager.
package net.lucode.hackware.magicindicator;

/** Keeps the selected page of a fragment container that has no pager. */
public class FragmentContainerHelper {
    private int selectedIndex;

    public void handlePageSelected(int selectedIndex) { this.selectedIndex = selectedIndex; }
}
