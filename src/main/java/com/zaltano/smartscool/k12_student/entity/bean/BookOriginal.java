/*
 * Describes one page of a practice book: its book id, page number, picture file, finish state and
 * user; it is Serializable, so it can be put into an Intent or Bundle.
 */
package com.zaltano.smartscool.k12_student.entity.bean;

import java.io.Serializable;

public class BookOriginal implements Serializable {
    public String tmatrixTestBookId; //练习册id
    public int bookPageNo;//页码
    public String picFileId;
    public String picFileUrl;
    public String finishState;
    public int userId;
}
