package org.Plugin.Facebook;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the game's Facebook plug-in, whose social service is not here: it shares an image
 * through the Facebook app.
 */
public class FacebookShare {

    public static void ImageShare(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.setPackage("com.facebook.katana");
        activity.startActivity(share);
    }
}
