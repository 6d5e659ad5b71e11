/* Stand-in for EasyPay (io.github.xiong_it.easypay): the network client the app registers for pay-info requests. */
package io.github.xiong_it.easypay.network;

import io.github.xiong_it.easypay.enums.NetworkClientType;

public class NetworkClientFactory {

    private static NetworkClientInterf sRetrofitClient;

    public static void setRetrofitClient(NetworkClientInterf client) {
        sRetrofitClient = client;
    }

    public static NetworkClientInterf newClient(NetworkClientType type) {
        return sRetrofitClient;
    }
}
