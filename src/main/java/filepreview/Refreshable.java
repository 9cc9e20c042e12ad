package filepreview;

/** A file page told when the pager shows or hides it. */
public interface Refreshable {
    void onPageShow();

    void onPageHide();
}
