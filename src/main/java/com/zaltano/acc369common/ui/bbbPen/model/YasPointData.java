package com.zaltano.acc369common.ui.bbbPen.model;

/** A point written with the smart pen. */
public class YasPointData {
}
