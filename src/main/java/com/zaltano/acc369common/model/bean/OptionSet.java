package com.zaltano.acc369common.model.bean;

import java.io.Serializable;

/**
 * An option of a choice question; answer is "true" for a right option.
 */
public class OptionSet implements Serializable {
    public String name;
    public String content;
    public String answer;
    public boolean isSelected;
}
