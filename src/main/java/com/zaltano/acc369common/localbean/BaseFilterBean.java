/*
 * An empty Serializable type that declares no fields or methods of its own.
 */
package com.zaltano.acc369common.localbean;

import java.io.Serializable;

public class BaseFilterBean implements Serializable {
}
