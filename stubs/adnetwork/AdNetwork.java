package adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for an ad network's SDK, which is not rebuilt here. It fills every request on the main
 * thread's next turn, with placeholder ads: a banner and a native ad are solid views with the word
 * "Ad", an interstitial and a video are full-screen dialogs that close on a tap.
 */
public final class AdNetwork {

    /** Answers a request for an interstitial or a video once it is filled. */
    public static void request(Runnable onFilled) {
        new Handler(Looper.getMainLooper()).post(onFilled);
    }

    public static View banner(Context context) {
        return ad(context, Color.rgb(30, 90, 200));
    }

    public static View nativeAd(Context context) {
        return ad(context, Color.rgb(20, 140, 60));
    }

    /** Shows a full-screen ad; onClosed runs when a tap closes it (a video's reward). */
    public static void showFullScreen(Activity activity, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = ad(activity, Color.rgb(120, 40, 160));
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }

    private static View ad(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        return view;
    }
}
