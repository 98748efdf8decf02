package com.igexin.push.c.a;

import com.taltevo.android.app.StringFog;
import com.igexin.b.a.b.a.a.h_2;
import com.igexin.b.a.b.d_2;
import com.igexin.b.a.b.g_2;
import com.igexin.b.a.c.a_2;
import com.igexin.push.c.c.e_2;

import java.io.IOException;
import java.util.Arrays;

public class c extends d_2 {
    public static final String a_4 = "";
    public static int b;
    private byte[] g;

    static {
        b = -1;
    }

    private c(String str) {
        super(str, (byte) 0);
    }

    private Object b(h_2 in, e_2 header) throws IOException {
        if (header.i == 48) {
            byte skipLen = (byte) b(in, 1);
            if (skipLen > 0) {
                this.g = a(in, skipLen);
            }
        }

        if (header.f != 0) {
            byte[] messageHeader = a(in, 3);
            short messageLength = g_2.a(messageHeader, 0);
            int messageKind = messageHeader[2] & 0xFF;

            com.igexin.push.c.c.a messageEnvelope = new com.igexin.push.c.c.a();
            messageEnvelope.a = messageLength;
            messageEnvelope.b = (byte) messageKind;
            messageEnvelope.f = header.d;

            switch (messageKind) {
                case 26:
                    if (messageLength > 0) {
                        byte[] paylodBytes = a(in, messageLength);
                        if (header.i == 48) {
                            byte[] sessionMixBytes = this.g;
                            byte[] decrypted = com.igexin.b.a.a.a.a(paylodBytes, sessionMixBytes == null ? com.igexin.b.a.b.e_2.a().f : com.igexin.b.b.a.a(sessionMixBytes));
                            paylodBytes = decrypted;
                        }
                        if (header.h == -128) {
                            paylodBytes = g_2.b(paylodBytes);
                        } else if (header.h != 0) {
                            return null;
                        }

                        messageEnvelope.a(paylodBytes);
                    }

                    return messageEnvelope;
            }
            return null;
        }

        com.igexin.push.c.c.a emptyMessage = new com.igexin.push.c.c.a();
        emptyMessage.f = header.d;
        emptyMessage.b = 0;
        return emptyMessage;
    }

    private static Object a(h_2 in, e_2 header) throws Exception {
        if (header.i == 48) {
            return null;
        }

        byte skipLen;
        skipLen = (byte) b(in, 1);
        if (skipLen > 0) {
            a(in, skipLen);
        }

        header.g = (byte) b(in, 1);
        skipLen = 1;
        byte privateSignatureLen = (byte) b(in, skipLen);
        header.p = privateSignatureLen;
        if (privateSignatureLen > 0) {
            header.o = a(in, privateSignatureLen);
        }
        
        if (header.f != 0) {
            byte[] messageHeaderBytes = a(in, 11);

            // packet ids must increase; otherwise the stored id is reset and the packet rejected
            int packetId = g_2.c(messageHeaderBytes, 0);
            if (packetId <= b) {
                b = -1;
                throw new Exception(StringFog.decrypt(""));
            }
            b = packetId;

            int packetTimestampSeconds = g_2.c(messageHeaderBytes, 4);
            short payLoadLen = g_2.a(messageHeaderBytes, 8);
            int messageType = 255 & messageHeaderBytes[10];

            com.igexin.push.c.c.a pushMessage = new com.igexin.push.c.c.a();
            pushMessage.a = payLoadLen;
            pushMessage.b = (byte) messageType;
            pushMessage.f = header.d;
            pushMessage.g = header.i;
            byte[] tempPushMessageBytes;
            if (payLoadLen / 1 > 0) {
                tempPushMessageBytes = a(in, payLoadLen);
                if (header.i == 16) {
                    tempPushMessageBytes = com.igexin.push.f.h_2.d(tempPushMessageBytes, com.igexin.push.f.h_2.b(g_2.b(packetTimestampSeconds)));
                } else if (header.i == 32) {
                    if (messageType != 26) {
                        return null;
                    }
                    tempPushMessageBytes = com.igexin.push.f.h_2.e(tempPushMessageBytes, g_2.b(packetTimestampSeconds));
                } else if (header.i != 0) {
                    return null;
                }

                if (header.h == -128) {
                    tempPushMessageBytes = g_2.b(tempPushMessageBytes);
                } else if (header.h != 0) {
                    return null;
                }

                pushMessage.a(tempPushMessageBytes);

                byte[] localPacket = com.igexin.push.f.h_2.a(pushMessage, packetId, packetTimestampSeconds);
                if (!Arrays.equals(header.o, localPacket)) {
                    a_2.a(new StringBuilder().append(a_4).append("").toString());
                    return null;
                }
            } else if (payLoadLen < 0) {
                a_2.a(new StringBuilder().append(a_4).append("").toString());
                return null;
            }
            return pushMessage;
        }

        com.igexin.push.c.c.a pushMessage2 = new com.igexin.push.c.c.a();
        pushMessage2.f = header.d;
        pushMessage2.b = 0;
        return pushMessage2;
    }

    public static d_2 a() {
        c packetCodec = new c(StringFog.decrypt(""));
        new com.igexin.push.c.a.a(StringFog.decrypt(""), packetCodec);
        return packetCodec;
    }

    private static e_2 a(com.igexin.push.c.c.a message) {
        e_2 header = new e_2();
        header.b = 1944742139;
        header.a(message.c);
        header.f = message.b > 0 ? 1 : 0;
        header.d = 7;
        header.c = 11;
        header.g = message.d;
        header.c += com.igexin.push.f.h_2.c().length;
        if (message.a > 0) {
            header.q = com.igexin.push.f.h_2.e();
            header.r = (int) (System.currentTimeMillis() / 1000L); //packet timestamp seconds
            header.o = com.igexin.push.f.h_2.a(message, header.q, header.r);
            header.p = header.o.length;
            header.c += header.o.length;
        } else if (header.i == 0) {
            header.p = 0;
            header.c += header.p;
        }
        com.igexin.b.a.b.e_2.c();
        return header;
    }

    private static byte a(h_2 in) throws IOException {
        return (byte) b(in, 1);
    }

    private static byte[] a(h_2 in, int length) throws IOException {
        byte[] buffer = new byte[length];
        in.a(buffer);
        return buffer;
    }

    private static int b(h_2 in, int length) throws IOException {
        byte[] data = a(in, length);

        switch (length) {
            case 1:
                return data[0] & 255;
            case 2:
                return g_2.a(data, 0);
            case 4:
                return g_2.c(data, 0);
        }
        return 0;
    }

    private static short b(h_2 in) throws IOException {
        return (short) b(in, 2);
    }

    private static int c(h_2 in) throws IOException {
        return b(in, 4);
    }

    @Override
    public final Object a(Object o) {
        if (o instanceof com.igexin.push.c.c.a) {
            com.igexin.push.c.c.a push = (com.igexin.push.c.c.a) o;
            e_2 header = a(push);
            if (push.b > 0 && push.a > 0) {
                if ((header.h & 192) == 128) {
                    push.a(g_2.a(push.e));
                }
                if ((header.i & 48) == 16) {
                    byte[] hash = com.igexin.push.f.h_2.b(g_2.b(header.r));
                    if ((header.g & 16) != 16) {
                        push.a(com.igexin.push.f.h_2.c(push.e, hash));
                    }
                } else {
                    if ((header.i & 48) != 0) {
                        if ((header.i & 48) != 48) {
                            if ((header.i & 48) != 32) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(a_4);
                                sb.append("");
                                a_2.a(sb.append(header.i & 48).append("").toString());
                                return null;
                            }
                            a_2.a(new StringBuilder().append(a_4).append("").toString());
                        } else {
                            a_2.a(new StringBuilder().append(a_4).append("").toString());
                            return null;
                        }
                    }
                }
            }

            byte[] sBytes = new byte[header.c + (push.b > 0 ? push.a + 11 : 0)];
            int pos = g_2.a(1944742139, sBytes, 0);
            sBytes[pos++] = (byte) header.c;
            sBytes[pos++] = (byte) header.d;
            header.e |= header.h;
            header.e |= header.i;
            header.e |= header.j;
            sBytes[pos++] = (byte) header.e;
            sBytes[pos++] = (byte) header.f;
            byte[] privateKey = com.igexin.push.f.h_2.c();
            sBytes[pos++] = (byte) privateKey.length;
            pos += g_2.a(privateKey, 0, sBytes, pos, privateKey.length);
            header.g |= header.k;
            header.g |= header.l;
            header.g |= header.m;
            header.g |= header.n;
            int pos2 = pos + 1;
            sBytes[pos] = (byte) header.g;
            if (push.a > 0) {
                sBytes[pos2++] = (byte) header.p;
                pos2 += g_2.a(header.o, 0, sBytes, pos2, header.p);
            } else {
                sBytes[pos2++] = 0;
            }
            if (push.b > 0) {
                int pos3 = pos2 + g_2.a(header.q, sBytes, pos2);
                int pos4 = pos3 + g_2.a(header.r, sBytes, pos3);
                int pos5 = pos4 + g_2.b(push.a, sBytes, pos4);
                sBytes[pos5++] = push.b;
                if (push.a > 0) {
                    g_2.a(push.e, 0, sBytes, pos5, push.a);
                }
            }
            return sBytes;
        }
        return null;
    }

    @Override
    public final Object b(Object obj) throws IOException {
        try {
            h_2 inputStream = null;
            if (obj instanceof h_2) {
                inputStream = (h_2) obj;
            }
            if (inputStream == null) {
                a_2.a(new StringBuilder().append(a_4).append("").toString());
                return null;
            }

            byte packetHeadBytes[] = a(inputStream, 8);
            if (g_2.c(packetHeadBytes, 0) != 1944742139) {
                return null;
            }

            e_2 packetHeader = new e_2();
            packetHeader.c = 255 & packetHeadBytes[4];
            packetHeader.d = 255 & packetHeadBytes[5];
            packetHeader.a(packetHeadBytes[6]);
            packetHeader.f = 255 & packetHeadBytes[7];

            if (packetHeader.d == 7) {
                return a(inputStream, packetHeader);
            }

            if (packetHeader.d != 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(a_4);
                sb.append("");
                a_2.a(sb.append(packetHeader.d).append("").toString());
                return null;
            }
            return b(inputStream, packetHeader);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
