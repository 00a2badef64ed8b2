/*
 * Tests how a request ends for callers of NetWorkUtilsKt.requestNetData. The NetCallBack stores
 * "success <data>" or "<code> <msg>" in result, and the helper idles the main looper until result
 * is set or the tries run out. Server codes are fed in as Observable.error with an ErrorResult,
 * and the network failure comes from a real request to a refused address.
 */
package com.bridario.lib_common.java.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.bean.ResponseModel;
import com.bridario.lib_common.kotlin.http.ErrorResult;
import com.bridario.lib_common.kotlin.http.NetCallBack;
import com.bridario.lib_common.kotlin.http.NetWorkUtilsKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

/** How BaseObserver maps what a request ends with, seen through requestNetData. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    /**
     * Set by whichever callback runs; it stays null when neither does.
     */
    private String result;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // Clears the stored user, so the -999 case can show its own wipe.
        UserInfoManager.removeAllData();
    }

    private void request(Observable<ResponseModel<String>> observable) throws InterruptedException {
        // 500 tries of 10 ms each, about five seconds.
        request(observable, 500);
    }

    private void request(Observable<ResponseModel<String>> observable, int tries) throws InterruptedException {
        // Reset before each request, so a value left by the previous request cannot satisfy the
        // next check.
        result = null;
        NetWorkUtilsKt.requestNetData(observable, null, new NetCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                result = "success " + data;
            }

            @Override
            public void onFailed(int code, String msg) {
                result = code + " " + msg;
            }
        });
        // Unlike AppHost.waitFor, nothing is asserted here; a timeout leaves result null, which
        // the -999 case relies on.
        for (int i = 0; i < tries && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refusedConnectionIsANetworkFailure() throws Exception {
        // A local address whose connection the test expects to be refused; the client is then
        // rebuilt to use it.
        HttpConfig.BASEURL_CUR = "http://127.0.0.1:9";
        NetWorkManager.getInstance().init();
        // map only turns the element type into the ResponseModel<String> that request takes.
        request(NetWorkManager.getRequest().getHotWords().map(model -> new ResponseModel<String>()));
        // A failed connection arrives as code -99 with this fixed message.
        assertEquals("-99 网络连接失败,请稍后重试", result);
    }

    @Test
    public void serverErrorCodes() throws Exception {
        // A code other than 0 or -999 reaches onFailed with the server's own code and message.
        request(Observable.error(new ErrorResult(1001, "场景不存在")));
        assertEquals("1001 场景不存在", result);

        // code 0 without data counts as success with none
        request(Observable.error(new ErrorResult(0, "")));
        assertEquals("success null", result);

        // -999: the session is over; the stored user is wiped and neither callback runs
        UserInfoManager.setUserId(7);
        // Only 50 tries, about half a second, because no callback is expected and the wait runs to
        // its end.
        request(Observable.error(new ErrorResult(-999, "登录失效")), 50);
        assertNull(result);
        // The wipe is seen in the stored id, which drops from 7 to 0.
        assertEquals(0, UserInfoManager.getUserId());
    }
}
