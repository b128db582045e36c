// Stands in for the card reader SDK's IC-card data type (com.chinaums.umsswipe, a device driver that can't be had); no card is ever read.
package com.chinaums.umsswipe.api;

/** IC-card data as the card reader reports it; only held as a field. */
public class UMSSwipeICC {
}
