package com.example.pinholedetection.uitls;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Finds the devices on the Wi-Fi network: probes every other host address of the /24 that the
 * Wi-Fi address belongs to.
 */
public class ScanDeviceTool {
    /** How long one address may take to answer. */
    private static final int PROBE_TIMEOUT_MS = 1000;
    private static final int PROBE_THREADS = 128;
    private static final int ECHO_PORT = 7;

    /**
     * Returns the device's own address, then each address that answered, in address order. With
     * no Wi-Fi address the list is empty and nothing is probed.
     */
    public List<String> scan() {
        List<String> result = new ArrayList<>();
        WifiManager wifiManager = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return result;
        }
        // WifiManager gives the address with its first byte lowest.
        String prefix = (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + ".";
        int ownHost = (ip >> 24) & 0xff;
        result.add(prefix + ownHost);

        ExecutorService pool = Executors.newFixedThreadPool(PROBE_THREADS);
        List<Future<Boolean>> probes = new ArrayList<>();
        List<String> hosts = new ArrayList<>();
        for (int host = 1; host < 255; host++) {
            if (host == ownHost) {
                continue;
            }
            final String address = prefix + host;
            hosts.add(address);
            probes.add(pool.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return answers(address);
                }
            }));
        }
        for (int i = 0; i < hosts.size(); i++) {
            try {
                if (probes.get(i).get()) {
                    result.add(hosts.get(i));
                }
            } catch (Exception e) {
                // An address whose probe failed counts as not answering.
            }
        }
        pool.shutdown();
        return result;
    }

    /**
     * Whether a host is at address: it accepts or refuses a TCP connection to the echo port, as
     * InetAddress.isReachable probes without ICMP. Raw ICMP sockets would each receive every
     * other probe's replies as well, and drop replies when many probes run at once.
     */
    private static boolean answers(String address) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(address, ECHO_PORT), PROBE_TIMEOUT_MS);
            return true;
        } catch (ConnectException refused) {
            return true;
        } catch (IOException noAnswer) {
            return false;
        }
    }
}
