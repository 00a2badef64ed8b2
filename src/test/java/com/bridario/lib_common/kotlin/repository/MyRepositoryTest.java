/*
 * Runs MyRepository.getOpSiteData for a scene through requestNetData and records which callback
 * answers: a known scene must fill banners with the expected first entry, and an unknown one must
 * reach onFailed with its code and message. setUp starts AppHost before each test. request stores
 * whichever callback fires in a field and returns once AppHost.waitFor sees either field set.
 */
package com.bridario.lib_common.kotlin.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridario.AppHost;
import com.bridario.lib_common.java.bean.BannerBean;
import com.bridario.lib_common.kotlin.http.NetCallBack;
import com.bridario.lib_common.kotlin.http.NetWorkUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** MyRepository through NetWorkManager and Api, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class MyRepositoryTest {
    /**
     * Only one callback sets each field. Both start null because JUnit builds a fresh instance for
     * every test, so whichever field is non-null shows which path ran.
     */
    private List<BannerBean> banners;
    private String failure;

    @Before
    public void setUp() throws Exception {
        AppHost.start();
    }

    private void request(String scene) throws InterruptedException {
        NetWorkUtilsKt.requestNetData(new MyRepository().getOpSiteData(scene), null, new NetCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data) {
                banners = data;
            }

            @Override
            public void onFailed(int code, String msg) {
                // Code and message are joined by one space, so code 1002 with its message gives
                // the exact string the failure test compares.
                failure = code + " " + msg;
            }
        });
        // The wait ends on either field, so a failure ends it too instead of waiting for banners
        // that never come.
        AppHost.waitFor(() -> banners != null || failure != null);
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
