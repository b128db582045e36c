package com.cyvoro.worker;

import android.content.Context;
import android.os.Bundle;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.ToolNetwork;

/** Start-up helpers shared by screens that can be opened on their own. */
public class InitClass {

    /** Makes sure the network check and the server addresses are set up. */
    public static void initStart(Context context) {
        ToolNetwork.getInstance().init(context);
        Constant.updateUrl();
    }

    /** Tells the server the user opened the insurance link. */
    public static void postLink() {
        UserModel user = Network.getInstance().getUserModel();
        Network.getInstance().postLink(user, user == null ? null : user.insuranceurl, null);
    }

    /** The extras of a bundle as "key=value" lines, for the log. */
    public static String showBundleData(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append('=').append(bundle.get(key)).append('\n');
        }
        return sb.toString();
    }
}
