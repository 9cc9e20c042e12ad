package page;

/** A file page that shows its file again once the file is there (downloaded). */
public interface Refreshable {
    void refresh();

    void onPageSelected();
}
