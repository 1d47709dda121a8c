/*
 * Drives the bridge once, the way the native game does. It starts AppActivity under Robolectric,
 * shows the banner, buys goods 0 and asks for purchases. It then calls getDate twice against a
 * local date server and prints the native callbacks that ShadowFennoTorSdk recorded.
 * FennoTorSdkTest reuses startDateServer, which points FetchNetworkDateTask at the server's own
 * port.
 */
package com.fennotor;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The README's start: launches AppActivity and calls the bridge as the native game does. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        FennoTorSdk.showBanner(0);
        System.out.println("banner on screen: " + activity.getWindow().getDecorView().findViewWithTag("banner").isShown());
        FennoTorSdk.buyGoods(0);
        FennoTorSdk.getUserPurchases();
        HttpServer server = startDateServer();
        FennoTorSdk.getDate();
        // The first getDate only starts the fetch; the pause lets it finish, so the second call
        // can send the fetched date to native code.
        Thread.sleep(1000);
        FennoTorSdk.getDate();
        server.stop(0);
        System.out.println("native callbacks: " + ShadowFennoTorSdk.calls);
    }

    /** A local server whose answers carry the Date header; the bridge reads the date from it. */
    static HttpServer startDateServer() throws java.io.IOException {
        // Port 0 lets the system pick a free port, which is read back below for the address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The JDK server adds the Date header itself, so an empty 204 answer (-1 means no
            // body) is enough.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        FetchNetworkDateTask.address = "http://127.0.0.1:" + server.getAddress().getPort();
        return server;
    }
}
