/*
 * Holds the seckill time tabs and the goods of the selected round. Prices stay texts as sent, and
 * ProductBean.status picks the upcoming or sold-out state.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

/**
 * Seckill data: the time tabs and the selected round's goods.
 */
public class SeckillBean {
    private List<SeckillTimeBean> times;
    private List<ProductBean> products;

    public List<SeckillTimeBean> getTimes() { return times; }
    public List<ProductBean> getProducts() { return products; }

    /**
     * Seckill goods; status 1 is upcoming, 2 sold out.
     */
    public static class ProductBean {
        private String name;
        private String coverPic;
        private String realPrice;
        private String originPrice;
        private String reducePrice;
        /**
         * Only 1 (upcoming) and 2 (sold out) are named; a missing key parses to 0, which is
         * neither.
         */
        private int status;

        public String getName() { return name; }
        public String getCoverPic() { return coverPic; }
        public String getRealPrice() { return realPrice; }
        public String getOriginPrice() { return originPrice; }
        public String getReducePrice() { return reducePrice; }
        public int getStatus() { return status; }
    }
}
