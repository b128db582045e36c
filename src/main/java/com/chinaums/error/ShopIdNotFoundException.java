/*
 * Thrown when no shop id is available; its text is stored in the inherited message field.
 */
package com.chinaums.error;

public class ShopIdNotFoundException extends BaseShopException {

    public ShopIdNotFoundException() {
        super();
        message = "the shopId is not found!";
    }
}
