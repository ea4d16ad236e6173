package com.qs.friendpet.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploaded URL of each LocalMedia, by its path (the real path when it has none, as for media
 * loaded by an edit screen). LocalMedia has no key of its own; an empty or null URL means "not
 * uploaded yet".
 */
public class MediaKeys {

    private static final Map<String, String> keys = new HashMap<>();

    public static String get(LocalMedia media) {
        return keys.get(media.getPath() != null ? media.getPath() : media.getRealPath());
    }

    public static void set(LocalMedia media, String key) {
        keys.put(media.getPath() != null ? media.getPath() : media.getRealPath(), key);
    }
}
