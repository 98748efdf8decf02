package com.baidu.location.h;

import com.taltevo.android.app.StringFog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class l_2 implements Runnable {
    public final String a_4;
    public final f_2 b;

    public l_2(f_2 request, String requestUrl) {
        this.b = request;
        this.a_4 = requestUrl;
    }

    @Override
    public void run() {
        this.b.b();
        this.b.h = this.a_4;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        ByteArrayOutputStream responseBuffer = null;
        OutputStream outputStream = null;

        try {
            StringBuffer body = new StringBuffer();
            URL url = new URL(this.b.h);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(a.b);
            connection.setReadTimeout(a.c);
            connection.setRequestMethod(StringFog.decrypt(""));
            connection.setRequestProperty(StringFog.decrypt(""), StringFog.decrypt(""));
            connection.setRequestProperty(StringFog.decrypt(""), StringFog.decrypt(""));
            if (n_2.ax != null) {
                connection.setRequestProperty(StringFog.decrypt(""), n_2.ax);
            }

            for (Map.Entry<String, Object> entry : this.b.k.entrySet()) {
                body.append(entry.getKey()).append(StringFog.decrypt(""))
                        .append(entry.getValue())
                        .append(StringFog.decrypt(""));
            }

            // Drop the trailing separator
            if (body.length() > 0) {
                body.deleteCharAt(body.length() - 1);
            }

            outputStream = connection.getOutputStream();
            outputStream.write(body.toString().getBytes());
            outputStream.flush();
            if (connection.getResponseCode() != 200) {
                this.b.j = null;
                this.b.a(false);
            } else {
                inputStream = connection.getInputStream();
                String contentEncoding = connection.getContentEncoding();
                if (contentEncoding != null && contentEncoding.contains(StringFog.decrypt(""))) {
                    inputStream = new GZIPInputStream(new BufferedInputStream(inputStream));
                }

                responseBuffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[1024];

                int read;
                while ((read = inputStream.read(chunk)) != -1) {
                    responseBuffer.write(chunk, 0, read);
                }

                this.b.j = new String(responseBuffer.toByteArray(), StringFog.decrypt(""));
                this.b.a(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String logTag = a.a;
            StringFog.decrypt("");

            this.b.j = null;
            this.b.a(false);
        } catch (Error e) {
            e.printStackTrace();
            String logTag = a.a;
            StringFog.decrypt("");

            this.b.j = null;
            this.b.a(false);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    String logTag = a.a;
                    StringFog.decrypt("");
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    String logTag = a.a;
                    StringFog.decrypt("");
                }
            }

            if (responseBuffer != null) {
                try {
                    responseBuffer.close();
                } catch (Exception e) {
                    String logTag = a.a;
                    StringFog.decrypt("");
                }
            }
        }

    }
}
