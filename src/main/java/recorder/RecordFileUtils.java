package recorder;

import com.MyApplication;

import java.io.File;

/** Where recordings are kept: the app's files directory, folder "record". */
public class RecordFileUtils {
    public static String getRecordDir() {
        return MyApplication.getInstance().getExternalFilesDir(null) + File.separator + "record" + File.separator;
    }

    public static void deleteFile(String path) {
        if (path != null && !path.isEmpty()) {
            new File(path).delete();
        }
    }
}
