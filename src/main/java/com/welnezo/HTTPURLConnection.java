/*
 * Sends one form POST and reads the whole reply. ServerData joins the map into a URL-encoded body
 * and writes it over an HttpURLConnection with 15-second connect and read timeouts. It then
 * gathers the response lines into one string.
 */
package com.welnezo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts form fields to a server and hands back the response body.
 */
public class HTTPURLConnection {

    /**
     * POSTs postDataParams form-encoded in UTF-8 and returns the response body. Any failure,
     * including an error status, returns "", since the callers catch nothing.
     */
    public String ServerData(String path, HashMap<String, String> postDataParams) {
        StringBuilder response = new StringBuilder();
        try {
            StringBuilder body = new StringBuilder();
            // Pairs follow the HashMap's iteration order, which is unspecified. A map of page to 2
            // becomes page=2, URLEncoder turns spaces into plus signs, and an empty map sends an
            // empty body.
            for (Map.Entry<String, String> entry : postDataParams.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // A null key or value makes URLEncoder throw, and the catch below turns that into
                // an empty string.
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            os.write(body.toString().getBytes("UTF-8"));
            os.close();
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops line ends, so a body of a, newline, b comes back as ab.
                response.append(line);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return response.toString();
    }
}
