package com.baidu.location.h;

import android.text.TextUtils;

import com.taltevo.android.app.StringFog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class j_2 extends Thread {

    public final f_2 c;
    public final String a_4;
    public final boolean b;

    public j_2(f_2 request, String headerValue, boolean keepRawBytes) {
        c = request;
        a_4 = headerValue;
        b = keepRawBytes;
    }

    @Override
    public void run() {
        c.h = n_2.e();
        c.b();
        int remaining = c.i;
        HttpURLConnection connection = null;
        // Retries until one attempt succeeds or all attempts are used up
        while (remaining > 0) {
                        boolean wasSuccess = false;
                        OutputStream outputStream = null;
                        InputStream inputStream = null;
                        ByteArrayOutputStream byteOut = null;

                        try {
                            URL url = new URL(c.h);

                            StringBuffer params = new StringBuffer();

                            Map.Entry<String, Object> next;

                            for (Map.Entry<String, Object> mapEntry : c.k.entrySet()) {
                                next = mapEntry;
                                params.append(next.getKey());
                                params.append(StringFog.decrypt(""));
                                params.append(next.getValue());
                                params.append(StringFog.decrypt(""));
                            }
                            if (params.length() > 0) {
                                params.deleteCharAt(params.length() - 1);
                            }

                            connection = (HttpURLConnection) url.openConnection();
                            connection
                                    .setRequestMethod(StringFog.decrypt(""));
                            connection.setDoInput(true);
                            connection.setDoOutput(true);
                            connection.setUseCaches(false);
                            connection.setConnectTimeout(a.b);
                            connection.setReadTimeout(a.b);
                            connection.setRequestProperty(
                                    StringFog.decrypt(""),
                                    StringFog.decrypt(""));
                            connection.setRequestProperty(
                                    StringFog.decrypt(""), StringFog.decrypt(""));
                            connection.setRequestProperty(
                                    StringFog.decrypt(""), StringFog.decrypt(""));

                            if (n_2.ax != null) {
                                connection.setRequestProperty(
                                        StringFog.decrypt(""),
                                        n_2.ax);
                            }
                            if (!TextUtils.isEmpty(a_4)) {
                                connection.setRequestProperty(
                                        StringFog.decrypt(""),
                                        a_4);
                            }

                            outputStream = connection
                                    .getOutputStream();

                            outputStream.write(params.toString().getBytes());

                            outputStream.flush();
                            if (connection.getResponseCode() == 200) {
                                inputStream = connection
                                        .getInputStream();

                                String contentEncoding = connection
                                        .getContentEncoding();
                                if (contentEncoding != null && contentEncoding.contains(StringFog.decrypt(""))) {
                                    inputStream = new GZIPInputStream(new BufferedInputStream(inputStream));
                                }
                                byteOut = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int len = inputStream.read(buffer);
                                    if (len == -1) {
                                        break;
                                    }
                                    byteOut.write(buffer, 0, len);
                                }
                                c.j = new String(byteOut.toByteArray(),
                                        StringFog.decrypt(""));
                                if (b) {
                                    c.m = byteOut.toByteArray();
                                }
                                c.a(true);
                                wasSuccess = true;
                                if (connection != null) {
                                    connection.disconnect();
                                }
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Exception closeEx) {
                                        String tag = a.a;
                                        StringFog.decrypt("");
                                    }
                                }
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Exception closeEx) {
                                        String tag = a.a;
                                        StringFog.decrypt("");
                                    }
                                }
                                if (byteOut != null) {
                                    try {
                                        byteOut.close();
                                    } catch (Exception closeEx) {
                                        String tag = a.a;
                                        StringFog.decrypt("");
                                    }
                                }
                            } else {
                                if (connection != null) {
                                    connection.disconnect();
                                }
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Exception closeEx) {
                                        String tag = a.a;
                                        StringFog.decrypt("");
                                    }
                                }
                            }
                        } catch (Error error) {
                            String logTag = a.a;
                            StringFog.decrypt("");
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            if (byteOut != null) {
                                try {
                                    byteOut.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                        } catch (Exception ex) {
                            String logTag = a.a;
                            StringFog.decrypt("");
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            if (byteOut != null) {
                                try {
                                    byteOut.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                        } catch (Throwable th) {
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            if (byteOut != null) {
                                try {
                                    byteOut.close();
                                } catch (Exception closeEx) {
                                    String tag = a.a;
                                    StringFog.decrypt("");
                                }
                            }
                            throw th;
                        }
                        if (wasSuccess) {
                            break;
                        }
                        remaining--;
        }
        if (remaining <= 0) {
            f_2.p++;
            c.j = null;
            c.a(false);
            return;
        }
        f_2.p = 0;
    }
}
