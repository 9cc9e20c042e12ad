package com.zaltano.acc369common.data;

/**
 * A cell of an analysis table: the column title and the row's value.
 */
public class FormTopBean {
    public String title;
    public String value;

    public FormTopBean(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
