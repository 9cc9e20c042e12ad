package com.zaltano.acc369common.data;

import java.util.List;

/**
 * A row of an analysis table: its cells in column order.
 */
public class FormDataBean {
    public List<FormTopBean> list;

    public FormDataBean(List<FormTopBean> list) {
        this.list = list;
    }
}
