package com.ixleria.newglish.bean;

import java.util.List;

/**
 * Details of a product (product/detail), shown by ClassDetailActivity.
 */
public class ProductDetailBO extends BaseResponseMode {
    /**
     * ClassDetailActivity shows nothing when this is null or the meta code is not 0.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private String productName;
        /**
         * Full addresses of the product's pictures.
         */
        private List<String> picList;

        /**
         * Used as the title bar text.
         */
        public String getProductName() {
            return productName;
        }

        public List<String> getPicList() {
            return picList;
        }
    }
}
