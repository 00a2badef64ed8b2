package com.bridario.lib_common.java.base;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bridario.lib_common.kotlin.base.BaseWebViewActivity;

/**
 * The user web page that ActivityUtil.startUserWebViewActivity opens: "EXTRA_URL" under the title
 * "EXTRA_TITLE".
 */
@Route(path = "/common/UserWebViewActivity")
public class WebViewActivity extends BaseWebViewActivity {
}
