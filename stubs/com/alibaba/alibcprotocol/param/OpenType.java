// Stand-in for the Alibaba Baichuan trade SDK (alibc), which no registry serves: where a page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
