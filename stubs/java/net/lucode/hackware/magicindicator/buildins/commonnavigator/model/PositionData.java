/*
 * Stand-in for MagicIndicator's PositionData (not served): where one title sits in the navigator,
 * and where its content (inside the padding) sits.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int horizontalCenter() {
        return (mLeft + mRight) / 2;
    }
}
