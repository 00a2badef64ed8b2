// Stand-in for the Alibaba Baichuan trade SDK (alibc), which no registry serves: the Taoke parameters (not kept).
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public AlibcTaokeParams(String pid) {
    }
}
