/*
 * Accepts a string only if it exactly equals one of a fixed set of api names, which are the
 * apiName values of UmsConstants.ApiService except "unknown". Any other value fails, including
 * null and a name in different case. Each test is an independent equals check, so their order
 * never changes the result.
 */
package com.chinaums.mpos;

public class ApiNameValidator extends Validator<String> {

    {
        // errorMessage is inherited from Validator and set once per instance here. validate never
        // changes it, so every rejection reports this same text.
        errorMessage = "请输入正确的值。";
    }

    @Override
    public boolean validate(String value) {

        // The literal is the receiver of equals, so a null value fails every test and reaches the
        // final false instead of throwing.
        if("ums.trade.pay.wo8y2lsu".equals(value)){
            return true;
        }

        if("ums.trade.pay.cancel.3swpkouq".equals(value)){
            return true;
        }

        if("ums.trade.card.num.get.o5ha1e8n".equals(value)){
            return true;
        }

        if("ums.device.get.id.ounr0y6g".equals(value)){
            return true;
        }

        if("ums.util.current.env.check.qfk1ok98".equals(value)){
            return true;
        }

        if("ums.trade.preauth.z1r1inf1".equals(value)){
            return true;
        }

        if("ums.trade.preauth.cancel.q4nro9ty".equals(value)){
            return true;
        }

        if("ums.trade.preauth.complete.ogkg8cf2".equals(value)){
            return true;
        }

        if("ums.trade.preauth.complete.cancel.z2nhgt43".equals(value)){
            return true;
        }

        if("ums.device.print.cpuhqbfa".equals(value)){
            return true;
        }

        if("ums.trade.query.order.x4o1jmkb".equals(value)){
            return true;
        }

        if("ums.trade.refund.9sgcd6zo".equals(value)){
            return true;
        }

        if("ums.trade.resupply.voucher.57pxfv4r".equals(value)){
            return true;
        }

        if("ums.device.connect.iertsl9s".equals(value)){
            return true;
        }

        if("ums.trade.query.balance.ow3rvadd3".equals(value)){
            return true;
        }

        if("ums.device.query.print.cpuhqbfa".equals(value)){
            return true;
        }

        if("ums.trade.withdraw.ow3rvdfffd".equals(value)){
            return true;
        }

        if("ums.trade.foreign.card.acquire.wffbr8rg".equals(value)){
            return true;
        }

        if("ums.trade.bscancrefund.6fchm4vf".equals(value)){
            return true;
        }

        // The version-check name is matched here but still yields false, the same result as any
        // unlisted name.
        if("ums.util.current.ver.check.lfgnek01".equals(value)){
            return false;
        }
        return false;
    }

}
