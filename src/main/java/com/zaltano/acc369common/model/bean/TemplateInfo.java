/*
 * Declares a data-binding observable type with no fields or methods of its own.
 */
package com.zaltano.acc369common.model.bean;

import androidx.databinding.BaseObservable;

public class TemplateInfo extends BaseObservable {
}
