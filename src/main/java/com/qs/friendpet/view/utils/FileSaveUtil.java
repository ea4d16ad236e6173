/*
 * Saves a bitmap where the system gallery can find it, in two ways. saveBitmaptwo writes a JPEG
 * file under the external DCIM folder and then broadcasts a media-scan request for that path.
 * saveImageToGallery2 inserts a pending MediaStore row, streams a PNG into it and publishes the
 * row only after the write succeeds. On failure it deletes the row. The second path uses the
 * RELATIVE_PATH and IS_PENDING columns, which MediaStore provides from API 29.
 */
package com.qs.friendpet.view.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileSaveUtil {

    /**
     * Returns true when opening and writing the file throw no exception; bitName is not used in
     * building the path.
     */
    public static boolean saveBitmaptwo(Bitmap bitmap, String bitName,Context context) {

        String fileName = null;

        File file = null;

        // Build.BRAND is compared exactly, so only that spelling selects the Camera subfolder.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机

            // The millisecond timestamp makes each call's name distinct unless two calls land in
            // the same millisecond.
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".JPEG";

        } else {

            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + System.currentTimeMillis() + ".JPEG";

        }

        file = new File(fileName);

        // A file already at the same path is removed before the new one is written.
        if (file.exists()) {

            file.delete();

        }

        FileOutputStream fos = null;

        boolean success = false;

        try {

            fos = new FileOutputStream(file);

            // The explicit close runs only if compress reports success; the finally block closes
            // the stream again in every case.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                fos.flush();
                fos.close();
            }

            success = true;

        } catch (FileNotFoundException e) { 

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));

        return success;

    }

    public  static boolean saveImageToGallery2(Context mCtx, Bitmap mBitmap) {
        Long currentTime = System.currentTimeMillis();
        // The name carries seconds only, so two saves within the same second ask for the same
        // display name.
        String displayName = String.format("winetalk_%s.png", new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date(currentTime)));

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "winetalk");
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        // MediaStore date columns are in seconds, hence the division of the millisecond clock by
        // 1000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, currentTime/1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, currentTime/1000);
        // The expiry is one day ahead (86400000 ms). If the write never completes, the pending row
        // has an end date, and the success path clears that date.
        values.put(MediaStore.Images.ImageColumns.DATE_EXPIRES, (currentTime + 86400000)/1000);
        // While IS_PENDING is 1 the item is kept out of other apps' view until the bytes are fully
        // written.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        ContentResolver resolver = mCtx.getContentResolver();
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            // try-with-resources closes the stream before the row is marked finished, so readers
            // never see a partly written image.
            try (OutputStream stream = resolver.openOutputStream(insertUri)) {
                if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Failed to compress");
                }
            }

            // values is cleared first so the update touches only the pending flag and the expiry.
            values.clear();
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            values.putNull(MediaStore.Images.ImageColumns.DATE_EXPIRES);
            resolver.update(insertUri, values, null, null);

            return true;

        } catch (IOException e) {
            // Removing the row on failure keeps a half-written entry out of the gallery.
            resolver.delete(insertUri, null,null);
            Log.d("devlog","Exception:"+e.toString());
            return  false;

        }
    }
}
