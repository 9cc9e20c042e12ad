package com.widget;

import java.util.List;

/** One point of a chart's x axis (indexName) with a value per series. */
public class TwoLevelData {
    public String indexName;
    public List<DataStatVoListBean> dataStatVoList;
    /** the bar that holds the current student */
    public boolean isMyLocation;

    public static class DataStatVoListBean {
        public String dataName;
        public double totalScore;
        public String totalScoreStr;

        public DataStatVoListBean(String dataName, double totalScore, String totalScoreStr) {
            this.dataName = dataName;
            this.totalScore = totalScore;
            this.totalScoreStr = totalScoreStr;
        }
    }
}
