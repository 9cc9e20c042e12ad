/*
 * An empty Serializable type that carries no fields.
 */
package com.zaltano.acc369common.model;

import java.io.Serializable;

public class ErrorBookAnswer implements Serializable {
}
