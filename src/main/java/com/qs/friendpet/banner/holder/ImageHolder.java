/*
 * Holds a banner page's image and play-icon views, looked up by id once when the holder is created
 * so each bind can reuse them.
 */
package com.qs.friendpet.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.friendpet.R;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView iv_img,iv_play;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);

        iv_img = itemView.findViewById(R.id.iv_img);
        iv_play = itemView.findViewById(R.id.iv_play);
    }
}
