package org.cocos2dx.cpp;

import android.os.Bundle;

import com.fennotor.FennoTorSdk;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the engine puts its GL view on screen, then the bridge is created.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new FennoTorSdk(this);
    }
}
