// Stand-in for uCrop (com.yalantis.ucrop, a modified fork; not served), under its obfuscated names: UCrop, the
// builder of a crop: the source and output uris and the options, in a bundle (b) and an intent (a_4).
package f.l.a;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class a {
    public static final String c = "com.yalantis.ucrop.OutputUri";
    public static final String d = "com.yalantis.ucrop.Error";
    public static final String e = "com.yalantis.ucrop.AspectRatioX";
    public static final String f_4 = "com.yalantis.ucrop.AspectRatioY";
    public static final String g = "com.yalantis.ucrop.MaxSizeX";
    public static final String h = "com.yalantis.ucrop.MaxSizeY";
    static final String INPUT_URI = "com.yalantis.ucrop.InputUri";

    public Intent a_4 = new Intent();
    public Bundle b = new Bundle();

    public a(Uri source, Uri destination) {
        b.putParcelable(INPUT_URI, source);
        b.putParcelable(c, destination);
    }

    /** UCrop.Options: the output format and the crop view's settings. */
    public static class a_2 {
        public static final String b = "com.yalantis.ucrop.CompressionFormatName";
        public static final String c = "com.yalantis.ucrop.AllowedGestures";
        public static final String d = "com.yalantis.ucrop.HideBottomControls";
        public static final String e = "com.yalantis.ucrop.FreeStyleCrop";

        public final Bundle a_4 = new Bundle();
    }
}
