/*
 * Holds one saved login's cookie string. The field is final, so a new login needs a new object.
 */
package com.majid.downloader_video_facebook.models.instawithlogin;

/**
 * The saved Instagram login: the cookies of its session.
 */
public class ModelInstagramPref {
    public final String cookies;

    public ModelInstagramPref(String cookies) {
        this.cookies = cookies;
    }
}
