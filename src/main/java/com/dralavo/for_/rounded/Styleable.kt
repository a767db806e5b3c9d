/*
 * Holds an array of twelve attribute ids, each built by Tools.intAttr from a name, together with
 * constants giving each attribute's position in that array, so values can be looked up by name
 * instead of a raw index.
 */
package com.dralavo.for_.rounded

import com.dralavo.for_.utils.Tools

object Styleable {
    /**
     * Order matters: each entry's position must equal its RoundableLayout_ constant below, so
     * reordering or inserting here means renumbering them.
     */
    val RoundableLayout = intArrayOf(
        Tools.intAttr("cornerLeftTop"),
        Tools.intAttr("cornerRightTop"),
        Tools.intAttr("cornerLeftBottom"),
        Tools.intAttr("cornerRightBottom"),
        Tools.intAttr("backgroundColor"),
        Tools.intAttr("strokeLineWidth"),
        Tools.intAttr("strokeLineColor"),
        Tools.intAttr("dashLineWidth"),
        Tools.intAttr("dashLineGap"),
        Tools.intAttr("cornerLeftSide"),
        Tools.intAttr("cornerRightSide"),
        Tools.intAttr("cornerAll")
    )

    /**
     * Indices run 0 to 11 without gaps, e.g. cornerAll is 11, the last entry.
     */
    const val RoundableLayout_cornerLeftTop = 0
    const val RoundableLayout_cornerRightTop = 1
    const val RoundableLayout_cornerLeftBottom = 2
    const val RoundableLayout_cornerRightBottom = 3
    const val RoundableLayout_backgroundColor = 4
    const val RoundableLayout_strokeLineWidth = 5
    const val RoundableLayout_strokeLineColor = 6
    const val RoundableLayout_dashLineWidth = 7
    const val RoundableLayout_dashLineGap = 8
    const val RoundableLayout_cornerLeftSide = 9
    const val RoundableLayout_cornerRightSide = 10
    const val RoundableLayout_cornerAll = 11
}
