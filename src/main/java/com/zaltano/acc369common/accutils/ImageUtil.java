package com.zaltano.acc369common.accutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Picking pictures from the gallery or the camera (for a result) and loading pictures into views.
 */
public class ImageUtil {
    public static final int REQUEST_PICK = 23;
    public static final int REQUEST_CAPTURE = 24;

    /** How many pictures the next pick may return. */
    public static int PHOTO_NUM_TO_ADD = 9;

    private static Uri captureUri;

    public static void setPhotoNumToAdd(int num) {
        PHOTO_NUM_TO_ADD = num;
    }

    public static void pickMutiPicture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, PHOTO_NUM_TO_ADD > 1);
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /** Opens the camera; the photo is written to a new media-store entry returned by getUriListFromResult. */
    public static void openCapture(Activity activity) {
        captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /** The pictures a pick or capture returned (at most PHOTO_NUM_TO_ADD); null when the result is not one of these or was cancelled. */
    public static List<Uri> getUriListFromResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            uris.add(captureUri);
        } else if (requestCode == REQUEST_PICK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount() && i < PHOTO_NUM_TO_ADD; i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        } else {
            return null;
        }
        return uris;
    }

    public static void loadImage(String url, ImageView imageView, RequestOptions options) {
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /** The result of a VideoRecordActivity start (request 6): its intent, which carries "intent_path"; null otherwise. */
    public static Intent getVideoUriFromResult(int requestCode, int resultCode, Intent data, Activity activity) {
        return requestCode == 6 && resultCode == Activity.RESULT_OK ? data : null;
    }

    /** The picture behind a content or file Uri; null when it can't be read. */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    /** The picture as JPEG (quality 80) in Base64. */
    public static String bitmapToBase64(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
    }
}
