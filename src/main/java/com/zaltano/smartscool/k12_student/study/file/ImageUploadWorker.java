/*
 * Worker thread that turns a bitmap into a Base64 string of its JPEG bytes at quality 80, sends it
 * with UploadImageHelper and reports back through a Message. The Message goes to the handler that
 * the activity gives for position. A message with what 0 holds the UploadImageHelper.Response, and
 * a message with what 1 holds the failure text.
 */
package com.zaltano.smartscool.k12_student.study.file;

import android.graphics.Bitmap;
import android.os.Message;
import android.util.Base64;

import com.zaltano.framework.network.UploadImage.UploadImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class ImageUploadWorker extends Thread {
    private final MulFileInteractionActivity activity;
    private final Bitmap bitmap;
    private final int position;

    public ImageUploadWorker(MulFileInteractionActivity activity, Bitmap bitmap, int position) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.position = position;
    }

    @Override
    public void run() {
        super.run();
        // This stays null when compress or encode throws IOException, and the upload call below
        // still receives it.
        String data = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] imgs = baos.toByteArray();
            // Base64.DEFAULT inserts line breaks in long output, so the uploaded string spans
            // several lines.
            data = Base64.encodeToString(imgs, Base64.DEFAULT);
            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new UploadImageHelper().uploadImage(activity, "", data, new UploadImageHelper.OnUploadResultListener() {
            @Override
            public void onUploadSuccess(UploadImageHelper.Response result) {
                // Success is marked by what 0 with the Response in obj; the receiving handler must
                // cast obj to match.
                Message message = new Message();
                message.obj = result;
                message.what = 0;
                activity.getHandler(position).sendMessage(message);
            }

            @Override
            public void onUploadFailure(String tip) {
                // Failure is marked by what 1 with the tip string in obj.
                Message message = new Message();
                message.obj = tip;
                message.what = 1;
                activity.getHandler(position).sendMessage(message);
            }
        });
    }
}
