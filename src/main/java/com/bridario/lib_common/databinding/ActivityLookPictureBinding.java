/*
 * Finds the video view, the background, the picture and the back view of activity_look_picture
 * once in the constructor, and keeps them in final fields for the screen.
 */
package com.bridario.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bridario.lib_common.R;

/**
 * activity_look_picture: a video or a picture over a dark background.
 */
public class ActivityLookPictureBinding extends BaseDataBinding {
    public final VideoView ivVideo;

    /**
     * Held as plain View, like the back view below, so only View methods apply without a cast.
     */
    public final View ivBg;

    public final ImageView ivPicture;

    public final View ivBack;

    public ActivityLookPictureBinding(Object component, View root) {
        super(component, root);
        ivVideo = root.findViewById(R.id.iv_video);
        ivBg = root.findViewById(R.id.iv_bg);
        ivPicture = root.findViewById(R.id.iv_picture);
        ivBack = root.findViewById(R.id.iv_back);
    }
}
