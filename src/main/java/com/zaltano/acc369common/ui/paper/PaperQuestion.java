package com.zaltano.acc369common.ui.paper;

/**
 * Shared display settings of the question pages; the question adapters read the font size.
 */
public class PaperQuestion {
    public static float mFontSize = 16;
}
