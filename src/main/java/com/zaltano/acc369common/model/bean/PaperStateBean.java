package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * How a paper is shown: its type, whether analysis and explanations show, the correcting state,
 * the font size and the catalogue. The constructor's last two arguments are not kept.
 */
public class PaperStateBean<T> implements Serializable {
    public int paperType;
    public boolean isShowAnalysis;
    public boolean isShowExplain;
    public String correctState;
    public float fontSize;
    public boolean showCata;
    public boolean isFromZuJuan;

    public PaperStateBean() {
    }

    public PaperStateBean(int paperType, boolean isShowAnalysis, boolean isShowExplain, String correctState, float fontSize, boolean showCata, String unused, boolean unusedFlag) {
        this.paperType = paperType;
        this.isShowAnalysis = isShowAnalysis;
        this.isShowExplain = isShowExplain;
        this.correctState = correctState;
        this.fontSize = fontSize;
        this.showCata = showCata;
    }

    public boolean isShowAnalysis() {
        return isShowAnalysis;
    }

    public void setIsShowAnalysis(boolean isShowAnalysis) {
        this.isShowAnalysis = isShowAnalysis;
    }

    public boolean isShowExplain() {
        return isShowExplain;
    }

    public void setIsShowExplain(boolean isShowExplain) {
        this.isShowExplain = isShowExplain;
    }
}
