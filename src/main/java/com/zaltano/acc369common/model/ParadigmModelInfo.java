package com.zaltano.acc369common.model;

import java.io.Serializable;

/**
 * A report model holding its result.
 */
public class ParadigmModelInfo<T> implements Serializable {
    public T result;
}
