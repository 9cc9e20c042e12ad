/*
 * Holds the generated share link and QR code texts.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

/**
 * 生成的分享链接
 */

public class ShortLinkAndQr implements Serializable {
    public String wxQrCode;
    public String shortLinkAndQr;
    public String wxShortLink;

}
