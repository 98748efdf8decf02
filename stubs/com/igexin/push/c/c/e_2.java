/*
 * Stand-in: Getui push SDK's packet header (com.igexin.push.c.c.e, not served), as the
 * packet codec fills and reads it: magic b, header length c, version d, flag byte e split by a(flags) into its
 * compression (h, top two bits), encryption (i, bits 16/32) and other (j) parts; f 1 when a message follows;
 * option byte g with its parts k..n; signature o of length p; packet id q and time r (seconds).
 */
package com.igexin.push.c.c;
public class e_2 {

    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public byte h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public byte[] o;
    public int p;
    public int q;
    public int r;

    public void a(int flags) {
        h = (byte) (flags & 0xC0);
        i = flags & 0x30;
        j = flags & 0x0F;
    }
}
