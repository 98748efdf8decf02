package f.b.a.t.l;

import android.graphics.drawable.Drawable;

/** Stand-in: Glide's Target under its obfuscated name: what a load tells the place it loads into. */
public interface j_2<R> {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, f.b.a.t.m.d_2<? super R> transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(i_2 cb);

    void removeCallback(i_2 cb);

    void setRequest(f.b.a.t.d_2 request);

    f.b.a.t.d_2 getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
