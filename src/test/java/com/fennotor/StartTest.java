package com.fennotor;

import static org.junit.Assert.*;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void activityStartsTheBridgeOverTheGlView() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, FennoTorSdk._instance.mActivity);
        assertSame(Cocos2dxGLSurfaceView.getInstance(), ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FennoTorSdk.runHasCallback(1, 2);
        assertEquals("[HasCallBack[1, 2]]", ShadowFennoTorSdk.calls.toString());
        assertEquals("com.fennotor", activity.getPackageName());
        assertEquals(1, activity.getPackageManager().getPackageInfo("com.fennotor", 0).versionCode);
    }
}
