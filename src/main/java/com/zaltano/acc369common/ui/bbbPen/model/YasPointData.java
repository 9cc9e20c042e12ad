package com.zaltano.acc369common.ui.bbbPen.model;

import com.bbb.bpen.model.PointData;

/** One offline pen point as the app keeps and uploads it (copied from the pen SDK's PointData). */
public class YasPointData {
    public int page_id;

    public YasPointData(PointData pointData) {
        page_id = pointData.getPage_id();
    }
}
