/*
 * Stand-in for com.dou361.ijkplayer.listener.OnShowThumbnailListener (the jjdxm ijkplayer library, not
 * served by Maven Central): lets the caller dress the player's thumbnail.
 */
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
