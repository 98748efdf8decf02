package f.b.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in: Glide's RequestBuilder under its obfuscated name, handing on to the served one. T is the resource type as
 * the app sees it: a served GifDrawable reaches the app as the obfuscated GIF drawable (f.b.a.p.u.g.c). Only the image
 * viewer's GIF load still goes through it (into the app's GifLoadTarget).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class j_2<T> {
    private RequestBuilder builder;

    j_2(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    private static Object toApp(Object resource) {
        return resource instanceof GifDrawable ? new f.b.a.p.u.g.c((GifDrawable) resource) : resource;
    }

    public j_2<T> apply(f.b.a.t.a<?> options) {
        builder = builder.apply(options.options);
        return this;
    }

    public j_2<T> load_5(String url) {
        builder = builder.load(url);
        return this;
    }

    public j_2<T> skipMemoryCache(boolean skip) {
        builder = (RequestBuilder) builder.skipMemoryCache(skip);
        return this;
    }

    /** Loads into one of the app's targets, telling it what the served target is told. */
    public <Y extends f.b.a.t.l.j_2<T>> Y into(final Y target) {
        builder.into(new CustomTarget<Object>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                target.onLoadStarted(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(Object resource, Transition<? super Object> transition) {
                target.onResourceReady((T) toApp(resource), null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }
        });
        return target;
    }
}
