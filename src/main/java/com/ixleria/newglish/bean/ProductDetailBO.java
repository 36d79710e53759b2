package com.ixleria.newglish.bean;

/**
 * Details of a product (product/detail). No screen reads its payload.
 */
public class ProductDetailBO extends BaseResponseMode {
}
