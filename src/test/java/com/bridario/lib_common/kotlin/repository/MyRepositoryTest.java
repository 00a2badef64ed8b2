package com.bridario.lib_common.kotlin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.bridario.TestBackend;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.kotlin.http.NetCallBack;
import com.bridario.lib_common.kotlin.http.NetWorkUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** MyRepository through NetWorkManager and Api, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MyRepositoryTest {
    private List<BannerBean> banners;
    private String failure;

    @Before
    public void setUp() throws Exception {
        // Robolectric installs no content provider; utilcode's starts the library on a device
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        TestBackend.start();
    }

    private void request(String scene) throws InterruptedException {
        NetWorkUtilsKt.requestNetData(new MyRepository().getOpSiteData(scene), null, new NetCallBack<List<BannerBean>>() {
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
        request("myTabMiddle");
        assertNull(failure);
        assertEquals("每日签到", banners.get(0).getTitle());
        assertEquals("rights://mySignIn", banners.get(0).getLinkUrl());
    }

    @Test
    public void otherCodeReachesOnFailedWithItsMessage() throws Exception {
        request("noSuchScene");
        assertNull(banners);
        assertEquals("1002 场景不存在", failure);
    }
}
