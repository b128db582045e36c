package com.chinaums.mpos.model.converter;

import com.chinaums.mpos.TimeUtil;
import com.chinaums.mpos.UmsConstants;
import com.chinaums.mpos.model.transaction.Converter;
import com.chinaums.mpos.model.transaction.TransactionRequest;
import com.chinaums.mpos.net.base.PayResponse;

/**
 * Stamps the current time only when resultCode is the SUCCESS code. The response is ignored
 * and may be null.
 */
public class PaySuccessTimeStampFiller implements Converter<PayResponse> {
  @Override
  public TransactionRequest convert(PayResponse response, TransactionRequest transactionRequest) {
    if (UmsConstants.ApiResultCode.SUCCESS.getCode().equals(transactionRequest.resultCode)) {
      transactionRequest.bundle.paySuccessTime = TimeUtil.getCurrentTime();
    }
    return transactionRequest;
  }
}
