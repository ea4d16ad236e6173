/*
 * Supplies PictureSelector with an image engine built by GlideEngine and a default result
 * listener; a new listener is built on each getResultCallbackListener call, so no state is shared
 * between them.
 */
package com.qs.friendpet.pictureselector;

import android.util.Log;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Engine PictureSelector asks the App for: Glide loading, and a result listener that only logs.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    private static final String TAG = "PictureSelectorEngineImp";

    @Override
    public ImageEngine createEngine() {
        return GlideEngine.createGlideEngine();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the size of the picked list is logged; the LocalMedia entries themselves
                // are never read or kept here.
                Log.i(TAG, "onResult:" + result.size());
            }

            @Override
            public void onCancel() {
                // A cancel carries no data and is only logged.
                Log.i(TAG, "onCancel");
            }
        };
    }
}
