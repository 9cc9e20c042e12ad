/*
 * Opens a document from the "filePath" extra in a LocalOfficeView. A path not starting with "http"
 * is passed straight to the view. A URL is downloaded into the app cache first, and the view is
 * given the downloaded file. The view is stopped when the activity is destroyed.
 */
package com.zaltano.acc369common.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.DownloadResponseHandler;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.view.customview.LocalOfficeView;

import java.io.File;

/** Shows the document of extra "filePath" (a local file, or a URL fetched into the cache first). */
public class DocumentScanAvtivity extends AppCompatActivity {
    private LocalOfficeView officeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        officeView = new LocalOfficeView(this);
        setContentView(officeView);
        String filePath = getIntent().getStringExtra("filePath");
        // A null path also takes this branch and is passed to displayFile as it is.
        if (filePath == null || !filePath.startsWith("http")) {
            officeView.displayFile(filePath);
            return;
        }
        // The name comes from the URL's hash, so opening the same URL again writes to the same
        // cache file; the extension is the one LocalOfficeView finds for the URL.
        File target = new File(getCacheDir(), "document_" + Math.abs(filePath.hashCode()) + "." + LocalOfficeView.getFileType(filePath));
        // The activity is the request tag, so the request can be looked up by this screen.
        new MyOkHttp().download().url(filePath).filePath(target.getPath()).tag(this).enqueue(new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile) {
                officeView.displayFile(downloadFile.getPath());
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
            }

            @Override
            public void onFailure(String error_msg) {
                // On failure only a toast is shown; the view stays empty.
                ToastUtil.Toast(DocumentScanAvtivity.this, "文件下载失败：" + error_msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether the document came from a local path or a download.
        officeView.onStopDisplay();
    }
}
