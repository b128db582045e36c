package com.chinaums.mpos.model.converter;

import com.chinaums.mpos.TimeUtil;
import com.chinaums.mpos.UmsConstants;
import com.chinaums.mpos.model.transaction.Converter;
import com.chinaums.mpos.model.transaction.TransactionRequest;
import com.chinaums.mpos.net.base.PayResponse;

/**
 * Sets paySuccessTime to the current time only when resultCode is the SUCCESS result code. The
 * response is never read and may be null.
 */
public class PaySuccessTimeFiller implements Converter<PayResponse> {
  @Override
  public TransactionRequest convert(PayResponse response, TransactionRequest transactionRequest) {
    if (UmsConstants.ApiResultCode.SUCCESS.getCode().equals(transactionRequest.resultCode)) {
      transactionRequest.bundle.paySuccessTime = TimeUtil.getCurrentTime();
    }
    return transactionRequest;
  }
}
