/*
 * Lists the three upload kinds: a photo, a video, or no upload.
 */
package com.vellalor.myjustice.newsfeed.listing;

public enum UploadType {
    PHOTO,
    VIDEO,
    NO_UPLOAD
}
