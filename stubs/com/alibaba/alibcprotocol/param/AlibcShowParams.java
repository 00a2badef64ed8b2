// Stand-in for the Alibaba Baichuan trade SDK (alibc), which no registry serves: how a page would open (not kept).
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setBackUrl(String backUrl) {
    }
}
