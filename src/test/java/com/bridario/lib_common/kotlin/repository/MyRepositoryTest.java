package com.bridario.lib_common.kotlin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.java.http.HttpConfig;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.kotlin.http.NetCallBack;
import com.bridario.lib_common.kotlin.http.NetWorkUtilsKt;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** MyRepository through NetWorkManager and Api, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MyRepositoryTest {
    private HttpServer server;
    private String reply;
    private List<BannerBean> banners;
    private String failure;

    @Before
    public void setUp() throws Exception {
        // Robolectric installs no content provider; utilcode's starts the library on a device
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        HttpConfig.BASEURL_CUR = "http://127.0.0.1:" + server.getAddress().getPort();
        NetWorkManager.getInstance().init();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void request() throws InterruptedException {
        NetWorkUtilsKt.requestNetData(new MyRepository().getOpSiteData("mine"), null, new NetCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                banners = data;
            }

            @Override
            public void onFailed(int code, String msg) {
                failure = code + " " + msg;
            }
        });
        for (int i = 0; i < 500 && banners == null && failure == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successReachesOnSuccessWithTheBean() throws Exception {
        reply = "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"title\":\"品牌特卖\",\"picUrl\":\"p.png\",\"linkUrl\":\"rights://brand\"}]}";
        request();
        assertNull(failure);
        assertEquals("品牌特卖", banners.get(0).getTitle());
        assertEquals("rights://brand", banners.get(0).getLinkUrl());
    }

    @Test
    public void otherCodeReachesOnFailedWithItsMessage() throws Exception {
        reply = "{\"code\":1001,\"msg\":\"场景不存在\",\"data\":null}";
        request();
        assertNull(banners);
        assertEquals("1001 场景不存在", failure);
    }
}
